/*
 * Hosts the budget navigation graph and plays an enter animation on start. On back, it asks the
 * first fragment inside the NavHostFragment to handle the press. If that fragment implements
 * IOnBackPressed and returns true, only a slide-out-to-right transition is applied. Otherwise
 * default back handling runs.
 */
package net.fenvevio.droid2.activities.Stories.Budget

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed

class BudgetInitialActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.budget_initial_activity)
        overridePendingTransition(R.anim.enter, R.anim.noanim)
    }

    override fun onBackPressed() {
        var fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_budget)
        if (fragment is NavHostFragment) {
            // Takes the first child fragment, so this throws if the host has no children yet.
            fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_budget) as NavHostFragment).childFragmentManager.fragments[0]
        }

        // A fragment that does not implement IOnBackPressed, or returns false, gets the default
        // behaviour.
        if ((fragment as? IOnBackPressed)?.onBackPressed() != true) {
            super.onBackPressed()
        }
        else {
            overridePendingTransition(
                R.anim.noanim,
                R.anim.slideout_to_right
            )
        }
    }
}
