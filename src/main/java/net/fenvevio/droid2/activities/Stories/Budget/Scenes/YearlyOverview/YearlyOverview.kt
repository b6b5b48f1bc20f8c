/*
 * Shows one year's giving overview, taking the period boundaries from the navigation arguments.
 * onCreateView parses the from and till dates and sets the title from the start year. It also
 * wires the back, download and giving-goal buttons, each of which first checks connectivity and
 * shows a no-internet dialog when offline. The content container starts hidden. onViewCreated
 * makes it visible only after the three chained loads finish. The binding exists only from
 * onCreateView onward, so binding must not be read earlier.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson

import java.util.Calendar

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.BaseTrackingFragment
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal.OpenSetupGivingGoalRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.FragmentYearlyOverviewBinding
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class YearlyOverview : BaseTrackingFragment("YearlySummary"), IOnBackPressed {
    val mediator: Mediator = GivtApplication.mediator
    var _binding: FragmentYearlyOverviewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentYearlyOverviewBinding get() = _binding!!
    var beginTime: Calendar? = null
    var endTime: Calendar? = null
    var currentYear = true
    val args: YearlyOverviewArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYearlyOverviewBinding.inflate(inflater, container, false)

        binding.superView.visibility = View.GONE

        // Both boundaries arrive as JSON strings in the navigation arguments and are deserialized
        // into Calendar objects with Gson.
        endTime = Gson().fromJson(args.tillDate, Calendar::class.java)
        beginTime = Gson().fromJson(args.fromDate, Calendar::class.java)

        val gc = Gson().fromJson(args.fromDate, Calendar::class.java)
        val yearOfGivingPeriod = gc[Calendar.YEAR]
        // True when the period starts in the device's current calendar year; the flag is later
        // passed to showTestimonialIfNeeded.
        currentYear = (yearOfGivingPeriod == Calendar.getInstance().get(Calendar.YEAR))

        binding.backButton.setOnClickListener {
            if (!DeviceService.getInstance().isInternetAvailable) {
                (requireActivity() as BaseActivity).showNoInternetDialog()
            } else {
                // Popping the back stack is wrapped in executeWithLogin rather than run directly.
                NavigationManager.getInstance(requireContext()).executeWithLogin {
                    findNavController().popBackStack()
                }
            }
        }

        binding.downloadYearoverview.setOnClickListener {
            // The click is logged before the connectivity check, so offline taps are logged too.
            logClickedEvent("DownloadYearlyOverview")
            if (DeviceService.getInstance().isInternetAvailable) {
                showTestimonialIfNeeded(true, currentYear)
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        // Underlines the edit link text by adding the underline flag to its current paint flags.
        binding.textEditGivingGoal.paintFlags = binding.textEditGivingGoal.paintFlags + Paint.UNDERLINE_TEXT_FLAG
        binding.givingGoal.setOnClickListener {
            logClickedEvent("OpenGivingGoal", mapOf("MODE" to "Edit"))
            if (DeviceService.getInstance().isInternetAvailable) {
                // Opens the giving-goal setup route through the mediator with login handling; the
                // completion callback ignores both of its arguments.
                GivtApplication.mediator.sendAsyncWithContextAndLogin(OpenSetupGivingGoalRoute(this, true), requireContext()) { _, _ -> }
            } else {
                (requireActivity() as BaseActivity).showNoInternetDialog()
            }
        }
        // Sends the same route as the edit button but logs the mode as Setup.
        binding.setGivingGoal.setOnClickListener {
            logClickedEvent("OpenGivingGoal", mapOf("MODE" to "Setup"))
            if (DeviceService.getInstance().isInternetAvailable) {
                GivtApplication.mediator.sendAsyncWithContextAndLogin(OpenSetupGivingGoalRoute(this, true), requireContext()) { _, _ -> }
            } else {
                (requireActivity() as BaseActivity).showNoInternetDialog()
            }
        }
        // A second setup entry point with the same logging and route as setGivingGoal.
        binding.setGivingGoalBig.setOnClickListener {
            logClickedEvent("OpenGivingGoal", mapOf("MODE" to "Setup"))
            if (DeviceService.getInstance().isInternetAvailable) {
                GivtApplication.mediator.sendAsyncWithContextAndLogin(OpenSetupGivingGoalRoute(this, true), requireContext()) { _, _ -> }
            } else {
                (requireActivity() as BaseActivity).showNoInternetDialog()
            }
        }

        // The title is the start year of the period, read from beginTime parsed above.
        binding.tvTitle.text = beginTime!![Calendar.YEAR].toString()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).showProgress()

        // Load summary, monthly and organisation totals one after another, then reveal the content
        loadYearlySummary {
            // Each load starts only after the previous one calls back, so monthly totals follow
            // the summary and organisation totals come last.
            loadMonthlyTotals {
                loadOrganisationTotals {
                    (requireActivity() as BaseActivity).hideProgress()
                    // Reveals the content hidden in onCreateView, once all three loads have
                    // completed.
                    binding.superView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (!DeviceService.getInstance().isInternetAvailable) {
            (requireActivity() as BaseActivity).showNoInternetDialog()
        } else {
            NavigationManager.getInstance(requireContext()).executeWithLogin {
                findNavController().popBackStack()
            }
        }
        // Returns true in both branches, reporting the back press as handled whether or not
        // navigation happened.
        return true
    }

    /**
     * Counter of outstanding loads that checkLoading reads.
     */
    var loadingTasks = 0

    var overlayShown = false
    fun checkLoading() {
        // Runs only when no loads remain, for example when loadingTasks is 0. It then fades the
        // content in over 300 ms, hides the progress indicator and passes false as the first
        // argument, where the download button passes true.
        if (loadingTasks < 1) {
            binding.superView.animate().alpha(1f).setDuration(300)
            (requireActivity() as BaseActivity).hideProgress()
            showTestimonialIfNeeded(false, currentYear)
        }
    }
}
