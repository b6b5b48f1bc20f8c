package net.fenvevio.droid2.activities.MenuActivities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlinx.android.synthetic.main.activity_gift_aid_request.*

import org.json.JSONObject

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Registration.RegistrationCompleteActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager

class GiftAidRequestActivity : BaseActivity() {

    private var comingFromRegistration = false
    private var comingFromShouldAskForGiftAidPermission = false
    private var initialState = false
    private val userManager: UserManager = UserManager.getInstance(this)
    private var shouldShowBackButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_aid_request)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_gift_aid_request)

        //Check if we come from Registration or not
        comingFromRegistration = intent.getBooleanExtra("ComingFromRegistration", false)

        //Check if the gift aid was enabled by default
        initialState = intent.getBooleanExtra("GiftAidEnabled", false)
        switch_gift_aid.isChecked = initialState

        //Check if we need to show the back button
        shouldShowBackButton = intent.getBooleanExtra("ShowBackButton", true)

        // This flag changes save so that it always sends the switch state, the same way
        // registration does.
        comingFromShouldAskForGiftAidPermission = intent.getBooleanExtra("comingFromShouldAskForGiftAidPermission", false)

        //If we come from registration -> hide the back button
        if (comingFromRegistration || !shouldShowBackButton){
            // Either flag hides the button. onBackPressed still applies its own registration
            // check.
            backButton.visibility = View.GONE
        }
    }

    /**
     * super is never called. Back only leaves through checkChanges, and does nothing when coming
     * from registration.
     */
    override fun onBackPressed(){
        if (!comingFromRegistration){
            checkChanges()
        }
    }

    /**
     * This is the view click handler. It does nothing when coming from registration, which matches
     * the hidden back button.
     */
    fun onBackPressed(view: View){
        //If we don't come from registration -> close activity
        if (!comingFromRegistration){
            onBackPressed()
        }
    }

    fun save(view: View){
        //Check if we have internet
        if (!DeviceService.getInstance().isInternetAvailable){
            showNoInternetDialog()
        } else {
            //if we have internet
            //Check if user is logged in -> if not -> redirect to login flow
            NavigationManager.getInstance(this).executeWithLogin {
                //Start loading
                showProgress()

                //Grab the current extra user data
                userManager.getUserData { extraUserData ->
                    //If getting the current extra user data succeeded
                    if (extraUserData != null){
                        //If we neither come from registering nor from the permission prompt,
                        //only update the gift aid state when it changed
                        if (!comingFromRegistration && !comingFromShouldAskForGiftAidPermission){
                            // giftAidEnabled must be non-null here, or the !! throws.
                            if (!extraUserData.giftAidEnabled!!
                                && switch_gift_aid.isChecked
                            ){
                                //If indeed the giftAid was turned off and the user switched it on -> enable
                                updateGiftAidState(true)
                            } else if (extraUserData.giftAidEnabled!!
                                && !switch_gift_aid.isChecked){
                                //If the gift aid was enabled and the user switches it off -> disable
                                updateGiftAidState(false)
                            } else {
                                //If nothing changed -> close activity

                                //stop loading
                                hideProgress()

                                if (comingFromRegistration){
                                    //Show alert
                                    showDialogWithTitle(getString(R.string.GiftAidChangeLater), getString(R.string.ImportantMessage), { _, _ ->
                                        //when OK clicked close activity
                                        closeActivity()
                                    })
                                } else{
                                    //close activity
                                    closeActivity()
                                }
                            }
                        } else {
                            //If we came from registering or from the permission prompt
                            //-> update the gift aid state based on the switchbox state
                            updateGiftAidState(switch_gift_aid.isChecked)
                        }

                    } else {
                        //If grabbing the current user data failed -> show error prompt

                        //Reset loader
                        hideProgress()

                        //Display the error
                        showDialog(getString(R.string.CantFetchPersonalInformation), getString(R.string.RequestFailed))
                    }
                }
            }
        }
    }

    fun openInfo(view: View){
        //Open the information screen
        startActivity(Intent(this, GiftAidRequestInfoActivity::class.java))
    }

    private fun updateGiftAidState(giftAidEnabledState: Boolean){

        //Track the event
        DeviceService.getInstance().mixpanel.track("GIFTAID_CHANGED", JSONObject(
            hashMapOf("state" to giftAidEnabledState.toString())
        ))

        //Update the gift aid state
        userManager.changeGiftAid(giftAidEnabledState){ success ->
            if (success == true){
                //If successfull

                if (comingFromRegistration){
                    //If coming from registration -> show an alert, closing launches the complete screen
                    showDialogWithTitle(getString(R.string.GiftAidChangeLater), getString(R.string.ImportantMessage), { _, _ ->
                        //when OK clicked close activity
                        closeActivity()
                    })
                } else {
                    //If not coming from registration, close activity

                    //close activity
                    closeActivity()
                }
            } else {
                //If not successfull -> show an error prompt

                //stop loading
                hideProgress()

                //show an error prompt error
                showDialogWithTitle(getString(R.string.UpdatePersonalInfoError), getString(R.string.SaveFailed), { dialog, which ->
                    //on click "dismiss" -> close activity
                    dialog.dismiss()
                    // A failed save also closes the screen. From registration, that still leads to
                    // the registration complete screen.
                    closeActivity()
                })
            }
        }
    }

    fun closeActivity(){

        //stop loader
        hideProgress()

        // From registration, the flow continues to the complete screen and does not return here.
        if (comingFromRegistration){
            //If we came from registering -> launch registration complete and kill current activity
            startActivity(Intent(this, RegistrationCompleteActivity::class.java))
            finish()
        } else {
            //If not coming from registration

            //close activity
            finish()

            //transition
            overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout)
        }
    }

    /**
     * The switch is compared with the state passed in the intent, not with the server value. A
     * change made elsewhere is therefore not noticed here.
     */
    private fun checkChanges(){
        //Check if changes were made
        if (
            initialState != switch_gift_aid.isChecked
        ){
            //Show a dialog if that's the case and ask the user if he/she really wants to exit
            showDialogWithTitle(getString(R.string.ImportantMessage), getString(R.string.GiftAidUnsavedChanges), getString(R.string.Back), { dialog, _ ->
                //Stay on the page when choosing Back

                hideProgress()
                dialog.dismiss()

            }, getString(R.string.Dismiss), { dialog, _ ->
                //Leave the page when choosing Dismiss

                hideProgress()
                dialog.dismiss()
                finish()

                overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout)
            })
        } else {
            //close activity
            hideProgress()
            finish()

            overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout)
        }
    }

}
