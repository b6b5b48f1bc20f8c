package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed

class DiscoverOrAmountInitialActivity : BaseGiveActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discover_or_amount_initial_activity)
        // Only the incoming screen animates in; the screen underneath stays still.
        overridePendingTransition(R.anim.enter, R.anim.noanim)
    }

    override fun onBackPressed() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.discover_or_amount_nav_host) as NavHostFragment
        // The first child of the nav host is taken as the current scene. A scene that does not
        // implement IOnBackPressed casts to null and falls through to super.
        val currentFragment =
            navHost.childFragmentManager.fragments[0] as? IOnBackPressed
        if (currentFragment?.onBackPressed() == true) {
            // Back press has been intercepted. Don't need to do anything else here
            // Animate the transition
            overridePendingTransition(R.anim.noanim, R.anim.slideout_to_right)
        } else {
            // Back press has not been intercepted. Just call super to move back
            super.onBackPressed()
        }
    }
}
