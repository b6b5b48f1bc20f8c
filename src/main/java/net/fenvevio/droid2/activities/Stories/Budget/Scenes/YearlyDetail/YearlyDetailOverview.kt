/*
 * A fragment that shows the detail of a yearly summary for a date range passed in navigation
 * arguments as Gson JSON of two Calendar objects. onCreateView parses both dates before calling
 * loadData and before the email button can use them. Emailing sends DownloadSummaryCommand through
 * the mediator, shows progress, and reports success or failure in a dialog on the UI thread. The
 * back button and the system back press share executeGoBack.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.BaseTrackingFragment
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.FragmentYearlyDetailOverviewBinding
import net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand.DownloadSummaryCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class YearlyDetailOverview : BaseTrackingFragment("YearlySummaryDetail"), IOnBackPressed {
    var _binding: FragmentYearlyDetailOverviewBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    val args : YearlyDetailOverviewArgs by navArgs()
    lateinit var fromDate : Calendar
    lateinit var tillDate : Calendar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentYearlyDetailOverviewBinding.inflate(layoutInflater, container, false)

        // fromDate and tillDate are lateinit, so anything reading them must run after these two
        // lines.
        fromDate = Gson().fromJson(args.fromDate, Calendar::class.java)
        tillDate = Gson().fromJson(args.tillDate, Calendar::class.java)

        binding.nestedScroll.visibility = View.GONE

        binding.backButton.setOnClickListener {
            executeGoBack()
        }

        loadData()

        binding.emailYearlyOverview.setOnClickListener {
            (activity as BaseActivity).showProgress()

            // Logs a click event named ReceiveByEmail through BaseTrackingFragment.
            logClickedEvent("ReceiveByEmail")

            // Sends the Date values of the two Calendar objects, covering the same range as this
            // screen.
            GivtApplication.mediator.sendAsyncWithContext(DownloadSummaryCommand(
                fromDate.time, tillDate.time
            ), requireContext()) { success, exception ->
                (activity as BaseActivity).runOnUiThread {
                    (activity as BaseActivity).hideProgress()

                    // Any result other than true, including null, shows the failure dialog.
                    if(success == true) {
                        (activity as BaseActivity).showDialog(
                            getString(R.string.GiftsOverviewSent),
                            getString(R.string.Success)
                        )
                    } else {
                        (activity as BaseActivity).showDialog(
                            getString(R.string.CouldNotSendTaxOverview),
                            getString(R.string.RequestFailed)
                        )
                    }
                }
            }
        }

        // super.onCreateView still runs, but its view is discarded and this fragment's binding
        // root is returned.
        return super.onCreateView(inflater, container, savedInstanceState).let { binding.root }
    }

    override fun onBackPressed(): Boolean {
        return executeGoBack()
    }

    /**
     * Without internet, this shows a dialog and stays on the screen. Either way it returns true,
     * so back presses are always consumed.
     */
    private fun executeGoBack() : Boolean {
        if(!DeviceService.getInstance().isInternetAvailable) {
            (requireActivity() as BaseActivity).showNoInternetDialog()
        } else {
            // The back stack is popped only inside the callback that executeWithLogin runs.
            NavigationManager.getInstance(requireContext()).executeWithLogin {
                findNavController().popBackStack()
            }
        }

        return true
    }
}
