/*
 * Shows a title and body chosen by the "case" extra: "adv" gives the advance notice, "ddg" the
 * guarantee, and "help" the help text. A missing or unknown value leaves the text from the layout.
 * The close button and back both leave with an upward slide.
 */
package net.fenvevio.droid2.activities.Registration

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import net.fenvevio.droid2.R
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvLight

class BacsMandateInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bacs_mandate_info)

        // The when has no else branch, so a value other than the three cases changes nothing.
        if(intent.getStringExtra("case") != null){
            when(intent.getStringExtra("case")){
                "adv" -> {
                    findViewById<TextViewAvHeavy>(R.id.infoTitle).setText(R.string.BacsAdvanceNoticeTitle)
                    findViewById<TextViewAvLight>(R.id.textView).setText(R.string.BacsAdvanceNotice)
                }
                "ddg" -> {
                    findViewById<TextViewAvHeavy>(R.id.infoTitle).setText(R.string.BacsDDGuaranteeTitle)
                    findViewById<TextViewAvLight>(R.id.textView).setText(R.string.BacsDDGuarantee)
                }
                "help" -> {
                    findViewById<TextViewAvHeavy>(R.id.infoTitle).setText(R.string.BacsHelpTitle)
                    findViewById<TextViewAvLight>(R.id.textView).setText(R.string.BacsHelpBody)
                }
            }
        }

        findViewById<ImageButton>(R.id.close_button).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides the screen up on exit, the reverse of the slidedown transition that
        // BacsMandateExplanationActivity uses when opening it.
        overridePendingTransition(R.anim.noanim, R.anim.slideup)
    }
}
