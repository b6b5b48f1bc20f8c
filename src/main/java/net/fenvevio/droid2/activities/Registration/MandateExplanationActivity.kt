/*
 * Opening screen of the SEPA mandate flow. On creation it records a tracking event, sets the
 * layout, loads the two logos and adds an info icon after the textView13 heading. Tapping that
 * heading opens the Slimpay info screen sliding down. The next button opens
 * SepaMandateVerificationActivity sliding in from the right. Neither path finishes this activity,
 * so back returns here.
 */
package net.fenvevio.droid2.activities.Registration

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy

class MandateExplanationActivity : BaseActivity() {

    val userManager = UserManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, so a recreated activity, for example after rotation, records the
        // flow start again.
        DeviceService.getInstance().mixpanel.track("User started SEPA mandate flow")

        setContentView(R.layout.activity_mandate_explanation)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_mandate_explanation)

        findViewById<ImageView>(R.id.givt_logo).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.logo))
        findViewById<ImageView>(R.id.givy_slimpay).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.givy_slimpay))

        findViewById<CustomButton>(R.id.button_next).setOnClickListener {
            showProgress()
        }

        val spannable = SpannableStringBuilder()
        spannable.append(findViewById<TextViewAvHeavy>(R.id.textView13).text)
        spannable.append("    ")
        // Four spaces are appended, and the span covers only the last one, from length-1 to
        // length. The info icon therefore sits just after the text, with 1 being
        // ImageSpan.ALIGN_BASELINE.
        spannable.setSpan(ImageSpan(this, R.mipmap.info, 1), spannable.length - 1, spannable.length, 0)
        findViewById<TextViewAvHeavy>(R.id.textView13).text = spannable

        findViewById<TextViewAvHeavy>(R.id.textView13).setOnClickListener {

            val slimpayInfoIntent = Intent(this, SlimpayInfoActivity::class.java)
            // The same new-task flag is set on both intents this screen starts.
            slimpayInfoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(slimpayInfoIntent)
            overridePendingTransition(R.anim.slidedown, R.anim.noanim)
        }

        findViewById<CustomButton>(R.id.button_next).setOnClickListener {

            val mandateVerificationIntent = Intent(this, SepaMandateVerificationActivity::class.java)
            mandateVerificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mandateVerificationIntent)
            overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left)
        }
    }
}
