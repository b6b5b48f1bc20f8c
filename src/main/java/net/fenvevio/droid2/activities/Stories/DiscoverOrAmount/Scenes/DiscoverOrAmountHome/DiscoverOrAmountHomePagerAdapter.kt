/*
 * Supplies the two pages of the home pager. Position 0 gets the amount-first fragment, and any
 * other position gets the discover-first fragment.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiscoverOrAmountHomePagerAdapter(fm: FragmentManager, lc: Lifecycle) :
    FragmentStateAdapter(fm, lc) {
    /**
     * A new fragment is created on each call. FragmentStateAdapter decides when to call it and
     * keeps the saved state.
     */
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return DiscoverOrAmountAmountFirstFragment()
        }
        return DiscoverOrAmountDiscoverFirstFragment()
    }

    /**
     * This fixed count must match the positions handled in createFragment.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
