/*
 * Shows the direct debit mandate explanation. The sign button follows the checkbox's checked
 * state. Tapping the sign button fetches the user data, serialises it with Gson into the
 * "userExtension" extra and opens BacsMandateVerificationActivity; a null response logs an error
 * and shows a dialog instead. Two info controls open BacsMandateInfoActivity with case "adv" or
 * "help". Going back checks NavigationManager.comingFrom, and when it equals "registration" the
 * app clears it, loads the main page and finishes the whole task.
 */
package net.fenvevio.droid2.activities.Registration

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageButton
import com.google.gson.Gson
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy

class BacsMandateExplanationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records an analytics event on every onCreate, which includes recreation after a
        // configuration change.
        DeviceService.getInstance().mixpanel.track("User started BACS mandate flow")
        setContentView(R.layout.activity_bacs_mandate_explanation)

        // The button is only updated when the checkbox is clicked, so its starting enabled state
        // comes from the layout.
        findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
            findViewById<CustomButton>(R.id.buttonSign).isEnabled = findViewById<CheckBox>(R.id.checkBox).isChecked
        }

        findViewById<CustomButton>(R.id.buttonSign).setOnClickListener {
            // The button re-checks the checkbox itself before it starts the fetch.
            if(findViewById<CheckBox>(R.id.checkBox).isChecked){
                showProgress()
                // The callback hides progress before it branches, so the spinner is dismissed on
                // both success and failure.
                UserManager.getInstance(applicationContext).getUserData { userExtensionResponse ->
                    this.hideProgress()

                    if(userExtensionResponse != null){
                        val jsonString = Gson().toJson(userExtensionResponse)

                        // The receiving activity gets the user data only as a JSON string, under
                        // the "userExtension" key.
                        val intent = Intent(this, BacsMandateVerificationActivity::class.java)
                        intent.putExtra("userExtension", jsonString)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left)
                    }else{
                        LoggingService.getInstance()!!.Error("Could not fetch usersext in mandate activity.")

                        this.showDialog(
                            this.getString(R.string.CantFetchPersonalInformation),
                            this.getString(R.string.RequestFailed)
                        )
                    }
                }
            }
        }

        findViewById<ImageButton>(R.id.imageButtonInfo).setOnClickListener {
            val intent = Intent(this, BacsMandateInfoActivity::class.java)
            intent.putExtra("case", "adv")
            startActivity(intent)
            overridePendingTransition(R.anim.slidedown, R.anim.noanim)
        }

        findViewById<TextViewAvHeavy>(R.id.questionMark).setOnClickListener {
            val intent = Intent(this, BacsMandateInfoActivity::class.java)
            intent.putExtra("case", "help")
            startActivity(intent)
            overridePendingTransition(R.anim.slidedown, R.anim.noanim)
        }

        findViewById<ImageButton>(R.id.backButton).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing comingFrom makes this redirect happen only once. Later back presses take the
        // ordinary path.
        if(NavigationManager.getInstance(this).comingFrom == "registration"){
            NavigationManager.getInstance(this).comingFrom = null
            NavigationManager.getInstance(this).loadMainPage()
            overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
            finishAffinity()
        }

        // Slide-back transition for the ordinary back path, which runs after super.onBackPressed()
        // has started finishing the activity.
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }
}
