/*
 * Shows the testimonials as a dialog with a pager, an action button and close controls.
 * onCreateView wires the listeners first, then loadTestimonials sets the adapter and may jump to
 * initialTestimonial. The page listener keeps the button label in step with the current page, and
 * the button's action depends on that page. Every close path goes through dismiss, which records
 * initialTestimonial in Settings when it is set.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation.OpenAddExternalDonationRoute
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal.OpenSetupGivingGoalRoute
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.TestimonialOverlayBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin

class TestimonialOverlay(val initialTestimonial: Int? = null, val callingFragment: Fragment) : DialogFragment(), IOnBackPressed{

    lateinit var binding: TestimonialOverlayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = TestimonialOverlayBinding.inflate(inflater)

        // This is registered before loadTestimonials runs, so a jump to initialTestimonial also
        // updates the button label. Positions above 2 leave the label unchanged.
        binding.testimonialViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> binding.actionButton.text = requireContext().getString(R.string.BudgetTestimonialSummaryAction)
                    1 -> binding.actionButton.text = requireContext().getString(R.string.BudgetTestimonialExternalGiftsAction)
                    2 -> binding.actionButton.text = requireContext().getString(R.string.BudgetTestimonialGivingGoalAction)
                }
            }
        })

        binding.actionButton.setOnClickListener {
            // Page 0 only closes. Page 1 closes and then opens adding an external donation for the
            // BudgetOverview's beginDate and endDate. Page 2 closes and then opens giving goal
            // setup. For page 1, callingFragment must be a BudgetOverview, or the cast throws
            // ClassCastException.
            when (binding.testimonialViewpager.currentItem) {
                0 -> dismiss()
                1 -> {
                    dismiss()
                    GivtApplication.mediator.sendAsyncWithContextAndLogin(OpenAddExternalDonationRoute(callingFragment as BudgetOverview, null, (callingFragment as BudgetOverview).beginDate, (callingFragment as BudgetOverview).endDate), callingFragment.requireContext()) { _, _ -> }
                }
                2 -> {
                    dismiss()
                    GivtApplication.mediator.sendAsyncWithContext(OpenSetupGivingGoalRoute(callingFragment), requireContext()) { _, _ -> }
                }
                else -> dismiss()
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.backgroundOverlay.setOnClickListener {
            dismiss()
        }

        loadTestimonials()

        return binding.root
    }

    override fun dismiss() {
        // Remember which testimonial was shown last
        if (initialTestimonial != null) {
            // This stores initialTestimonial, not the page the user ended on: if the overlay
            // opened at 1 and the user swiped to 2, the stored value is 1.
            Settings.setLastShownTestimonial(initialTestimonial, requireContext())
        }
        super.dismiss()
    }

    /**
     * A back press closes the overlay the same way and always returns true.
     */
    override fun onBackPressed(): Boolean {
        this.dismiss()
        return true
    }
}
