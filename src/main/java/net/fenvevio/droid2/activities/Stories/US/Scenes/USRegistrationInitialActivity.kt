/*
 * Hosts the US registration navigation graph and hands the launching intent's "Email" extra to the
 * start destination as the "email" argument. Back presses go first to the nav host's first child
 * fragment. They fall through to default handling only if that fragment does not implement
 * IOnBackPressed or returns false.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed

class USRegistrationInitialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_us_registration_initial)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_us_registration) as NavHostFragment
        val navController = navHostFragment.navController
        val args = Bundle()
        args.putString("email", intent.getStringExtra("Email"))
        // setGraph with a bundle supplies the start destination's arguments, so the "email" key
        // must match the argument name declared in the graph.
        navController.setGraph(R.navigation.us_registration_flow, args)

        overridePendingTransition(R.anim.enter, R.anim.noanim)
    }

    override fun onBackPressed() {
        // get the current fragment from the navhost
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_us_registration) as NavHostFragment
        val fragments = navHostFragment.childFragmentManager.fragments
        // let the fragment handle the back press first
        if (fragments[0] is IOnBackPressed) {
            val isnavigating = (fragments[0] as IOnBackPressed).onBackPressed()

            // A true result means the fragment handled the press: the exit slide is played and
            // super.onBackPressed is skipped.
            if (isnavigating) {
                overridePendingTransition(R.anim.noanim, R.anim.slideout_to_right)
                return
            }
        }
        super.onBackPressed()
    }
}
