/*
 * A dialog that shows yearly testimonials in a view pager, whose adapter is set by
 * loadTestimonials. Its close button, background tap and back press all just call dismiss. The
 * action button also goes through dismiss, and when toTheDetailPage is set it then sends a route
 * through the mediator to open the yearly detail overview for the current or the previous calendar
 * year. The overridden dismiss stores initialTestimonial as the last shown yearly testimonial
 * before closing.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Calendar
import kotlin.math.roundToInt
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyDetailOverview.OpenYearlyDetailOverviewRoute
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverview
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.TestimonialOverlayBinding
import net.fenvevio.droid2.extensions.changeHeight
import net.fenvevio.droid2.extensions.toPx
import net.fenvevio.droid2.helpers.Settings

/**
 * callingFragment must be a YearlyOverview whenever toTheDetailPage is true, because the action
 * handler casts it.
 */
class YearlyTestimonialOverlay(val initialTestimonial: Int? = null,
                               val callingFragment: Fragment,
                               val toTheDetailPage: Boolean,
                               val currentYearBool: Boolean)
    : DialogFragment(), IOnBackPressed {
    lateinit var binding: TestimonialOverlayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TestimonialOverlayBinding.inflate(inflater)

        binding.actionButton.setOnClickListener {
            // Dismissing first also saves the last shown testimonial, before any navigation
            // starts.
            dismiss()
            if(toTheDetailPage) {
                //Go to the detail screen
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // If the current year is Y, the range runs from 1 January Y 00:00:00 to 1 January
                // Y+1 00:00:00.
                val fromDate = Calendar.getInstance()
                fromDate.set(currentYear, Calendar.JANUARY, 1, 0, 0, 0)

                val tillDate = Calendar.getInstance()
                tillDate.set(currentYear + 1, Calendar.JANUARY, 1, 0, 0, 0)

                // For the previous year, both ends move back together, giving 1 January Y-1 to 1
                // January Y.
                if (!currentYearBool) {
                    fromDate.add(Calendar.YEAR, -1)
                    tillDate.add(Calendar.YEAR, -1)
                }
                GivtApplication.mediator.sendAsyncWithContext(OpenYearlyDetailOverviewRoute(
                    callingFragment as YearlyOverview, fromDate, tillDate
                ), requireContext()) { success, exception ->

                }
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.backgroundOverlay.setOnClickListener {
            dismiss()
        }

        // Fixes the main view at 320 dp, converted to pixels and rounded.
        binding.mainView.changeHeight(320.toPx.roundToInt())

        binding.viewPagerIndicator.visibility = View.GONE
        loadTestimonials()

        return binding.root
    }

    override fun dismiss() {
        // Nothing is stored when no initial testimonial was given.
        initialTestimonial?.let {
            Settings.setLastShownTestimonialYearly(it, requireContext())
        }

        super.dismiss()
    }

    /**
     * Returning true tells the caller the back press was consumed.
     */
    override fun onBackPressed() : Boolean {
        dismiss()
        return true
    }
}
