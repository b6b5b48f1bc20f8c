package net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity

import android.os.Bundle
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity

/**
 * Hosts the unregister steps: UnregisterFragment first, which puts UnregisterCompleteFragment in
 * the same container when the account is closed.
 */
class UnregisterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unregister)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, UnregisterFragment()).commit()
        }
        overridePendingTransition(R.anim.slidein_from_right, R.anim.noanim)
    }
}
