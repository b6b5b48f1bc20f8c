package net.fenvevio.droid2.activities.Registration

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityPersonalDataInfoBinding

/**
 * Explains why the registration asks for personal data (opened from the info icon of
 * RegisterPersonalActivity); the button opens the privacy statement, the cross closes.
 */
class PersonalDataInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPersonalDataInfoBinding>(this, R.layout.activity_personal_data_info)
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.buttonPrivacy.setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
            overridePendingTransition(R.anim.slidein_from_bottom, R.anim.noanim)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.noanim, R.anim.slideup)
    }
}
