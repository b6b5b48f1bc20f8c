/*
 * Backs the payment pager with two parallel lists, one of fragments and one of titles, both filled
 * by addFragment. getItem, getCount and getPageTitle read them by the same index, so pages must be
 * added in tab order.
 */
package net.fenvevio.droid2.activities.Registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the payment tabs on RegisterPersonalActivity: index 0 is SEPA ("€"), index 1 is BACS ("£").
 */
class PaymentFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Public, so callers can reach a page's fragment directly by its index.
     */
    val mFragmentList = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitleList.add(title)
    }

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size

    override fun getPageTitle(position: Int): CharSequence = mTitleList[position]
}
