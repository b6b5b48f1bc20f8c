/*
 * Shows the Gift Aid explanation, filling its two text views from string resources, and closes on
 * the button. The screen enters by sliding up from the bottom.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityGiftAidRequestInfoBinding

/**
 * What Gift Aid is; the close button goes back to the Gift Aid request.
 */
class GiftAidRequestInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityGiftAidRequestInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_aid_request_info)
        binding.textView45.setText(R.string.GiftAidInfoTitle)
        binding.textView44.setText(R.string.GiftAidInfoBody)
        binding.close.setOnClickListener { onBackPressed() }
        // Called right after setContentView so the opening animation replaces the default one.
        overridePendingTransition(R.anim.slidein_from_bottom, R.anim.noanim)
    }
}
