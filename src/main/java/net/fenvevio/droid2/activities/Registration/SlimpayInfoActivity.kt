package net.fenvevio.droid2.activities.Registration

import android.os.Bundle
import android.widget.ImageButton
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity

/**
 * Information on the provider that handles the SEPA direct-debit mandate (opened from the mandate
 * explanation text); the cross closes it.
 */
class SlimpayInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slimpay_info)
        findViewById<ImageButton>(R.id.slimpayClose).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.noanim, R.anim.slideup)
    }
}
