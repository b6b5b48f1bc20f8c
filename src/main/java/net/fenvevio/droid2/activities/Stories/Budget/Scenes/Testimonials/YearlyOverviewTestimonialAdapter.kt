/*
 * Supplies a one-page pager for the yearly overview testimonial. getCount is fixed at 1, and each
 * getItem call wraps the same Testimonial in a new YearlyTestimonialFragment under
 * "yearly_testimonial".
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.fenvevio.droid2.R

class YearlyOverviewTestimonialAdapter(fm: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = YearlyTestimonialFragment()

        val args = Bundle()
        args.putParcelable("yearly_testimonial", testimonial)
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int = 1

    /**
     * Built once when the adapter is constructed, unlike TestimonialAdapter's getter, so its
     * strings come from the context at that time.
     */
    val testimonial: Testimonial = Testimonial(id = 0, name = context.getString(R.string.BudgetTestimonialYearlyOverviewName), testimonialText = context.getString(R.string.BudgetTestimonialYearlyOverview), image = R.mipmap.testimonial4)
}
