/*
 * Supplies the three pages of the budget testimonial pager. Each page is a new TestimonialFragment
 * whose arguments carry one Testimonial under the key "testimonial", which is the key that
 * fragment reads back. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
 * resumed.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.fenvevio.droid2.R

class TestimonialAdapter(fm: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = testimonials.size

    override fun getItem(position: Int): Fragment {
        val fragment = TestimonialFragment()
        val args = Bundle()
        args.putParcelable("testimonial", testimonials[position])
        fragment.arguments = args
        return fragment
    }

    /**
     * This is a getter, so every call to getCount or getItem builds a new list and reloads the
     * strings from context. The order matters: TestimonialOverlay maps positions 0, 1 and 2 to the
     * summary, external gifts and giving goal actions.
     */
    val testimonials: List<Testimonial>
        get() = listOf(
            Testimonial(
                id = 1,
                name = context.getString(R.string.BudgetTestimonialSummaryName),
                testimonialText = context.getString(R.string.BudgetTestimonialSummary),
                image = R.mipmap.testimonial1
            ),
            Testimonial(
                id = 2,
                name = context.getString(R.string.BudgetTestimonialExternalGiftsName),
                testimonialText = context.getString(R.string.BudgetTestimonialExternalGifts),
                image = R.mipmap.testimonial2
            ),
            Testimonial(
                id = 3,
                name = context.getString(R.string.BudgetTestimonialGivingGoalName),
                testimonialText = context.getString(R.string.BudgetTestimonialGivingGoal),
                image = R.mipmap.testimonial3
            )
        )
}
