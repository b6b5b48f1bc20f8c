/*
 * Shows the signed-in user's personal details (name, email, phone, address and payment account)
 * and sends taps on each row to the screen that edits it. Every time the activity resumes, fetch
 * hides the details block and loadUser asks the user manager for fresh data, fills the bound views
 * and shows the block again. The account type read from Settings chooses the branch. Credit card
 * accounts query their accounts through the mediator and turn the payment row into a removal
 * prompt, while other types show an IBAN or a sort code and account number and open editors. The
 * usersExt field keeps the last loaded data, which the click handlers read later.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import net.fenvevio.codeshare.api.Accounts.AccountDetailModel
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.ForgotPasswordActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityPersonalInfoBinding
import net.fenvevio.droid2.helpers.DialogHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.Users.Commands.UpdateUserAccount.UpdateUserAccountCommand
import net.fenvevio.droid2.requests.Users.Queries.GetAccounts.GetUserAccountsQuery
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.UsersExt

class PersonalInfoActivity : BaseActivity() {

    /**
     * Created when the activity is constructed, and used for user data, the signed-in user's email
     * and the country list.
     */
    val userManager : IUserManager = UserManager.getInstance(this)

    /**
     * Stays null until onCreate assigns the binding.
     */
    private var _binding: ActivityPersonalInfoBinding? = null

    /**
     * Last data from a successful loadUser, and null before that, so a gift aid tap before loading
     * passes a null flag.
     */
    internal var usersExt: UsersExt? = null

    /**
     * Throws if read before onCreate has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Reloading on every resume lets edits saved in the editor screens show up when the user comes
     * back here.
     */
    override fun onResume() {
        super.onResume()

        fetch()
    }

    /**
     * The slide-out animation is set after super.onBackPressed so it applies to the closing
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        // DataBindingUtil.setContentView inflates the layout and returns the binding that every
        // later view access goes through.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info)

        overridePendingTransition(R.anim.enter, R.anim.noanim)


        binding.backButton.setOnClickListener { onBackPressed() }

        // For non-credit-card accounts the payment row opens the editor with the text shown now,
        // and loadUser may replace this listener once data arrives.
        if (Settings.getAccountType(applicationContext) != AccountType.CreditCard) {
            binding.LLIBAN.setOnClickListener {
                val i = Intent(this, ChangePersonalInfoActivity::class.java)
                i.putExtra("property", "iban")
                i.putExtra("input", binding.txvIBAN.text)
                startActivity(i)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        // Gift aid can be tapped only when Settings reports BACS, and the tap passes the gift aid
        // flag from the last loaded data.
        if (Settings.getAccountType(applicationContext) == AccountType.BACS) {
            binding.LLGiftAid.setOnClickListener {
                val i = Intent(this, GiftAidRequestActivity::class.java)
                i.putExtra("GiftAidEnabled", usersExt?.giftAidEnabled)
                startActivity(i)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        binding.LLEmail.setOnClickListener {
            val i = Intent(this, ChangePersonalInfoActivity::class.java)
            i.putExtra("property", "email")
            i.putExtra("input", binding.txvEmail.text)
            startActivity(i)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }

        // Reuses the forgot-password screen with the signed-in email fixed, and inAppUser must be
        // non-null or the tap throws.
        binding.LLPassword.setOnClickListener {
            val i = Intent(this, ForgotPasswordActivity::class.java)
            i.putExtra("email", userManager.inAppUser!!.email)
            i.putExtra("isEditable",false)
            startActivity(i)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }


        binding.LLPhone.setOnClickListener {
            val i = Intent(this,ChangePhoneNumberActivity::class.java)
            i.putExtra("input", binding.txvPhone.text)
            startActivity(i)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }

    }

    /**
     * Hides the details container until loadUser fills it, so old or empty values are not shown
     * while loading.
     */
    fun fetch(){
        binding.linearLayout11.visibility = View.GONE

        loadUser()
    }

    /**
     * Greys out an icon to mark a row that cannot be used: saturation 0 removes the colour and an
     * alpha of 128 out of 255 makes it about half transparent.
     */
    fun setLocked(v: ImageView){
        val matrix = ColorMatrix().apply {
            setSaturation(0F)
        }

        v.colorFilter = ColorMatrixColorFilter(matrix)
        v.imageAlpha = 128
    }

    /**
     * Shows progress while the user manager loads data. A null result closes the activity with the
     * slide-out animation. Any other result is stored in usersExt and one of two branches fills
     * the views.
     */
    fun loadUser(){

        showProgress()

        userManager.getUserData { result ->

            hideProgress()

            if(result == null){
                finish()
                overridePendingTransition(R.anim.noanim, R.anim.slideout)
            }
            else{

                usersExt = result

                // The credit card branch makes a second request for the user's accounts, so
                // progress is shown again until it answers.
                if(Settings.getAccountType(applicationContext) == AccountType.CreditCard) {
                    showProgress()

                    GivtApplication.mediator.sendAsyncWithContextAndLogin(
                        GetUserAccountsQuery(),
                        applicationContext
                    )
                    { res: ResponseModel<List<AccountDetailModel>?>?, _ ->

                        runOnUiThread {

                            // runOnUiThread posts these view updates to the main thread, whichever
                            // thread the mediator calls back on.
                            hideProgress()

                            // The address row loses its arrow and is greyed, and this branch never
                            // gives it a click listener.
                            binding.LLAddressArrow.visibility = View.GONE

                            binding.imageView34.visibility = View.GONE

                            setLocked(binding.imageView26)

                            //Set Credit Card Number
                            val account = res?.result?.firstOrNull { it -> it.creditCardDetails != null }
                            // The first account that has credit card details supplies the number.
                            // If there is none, or the request returned nothing, account is null
                            // and the text is cleared.
                            binding.txvIBAN.text = account?.creditCardDetails?.cardNumber

                            //Set address TextColor
                            binding.textViewAddress.setTextColor(ContextCompat.getColor(this, R.color.givtDarkGray))

                            // Only an explicit false locks the row, so a null account leaves it
                            // enabled.
                            if (account?.active == false) {
                                setLocked(binding.imageView31)
                                binding.LLIBAN.setEnabled(false)
                                binding.txvIBAN.setTextColor(ContextCompat.getColor(this, R.color.givtDarkGray))
                            }

                            // Asks for confirmation and, on Yes, sends UpdateUserAccountCommand.
                            // Success locks the row just as an inactive account does, and failure
                            // shows an error dialog.
                            binding.LLIBAN.setOnClickListener{

                                DialogHelper.showDialogWithTitle(
                                    this,
                                    "Info",
                                    "Do you want to remove your payment method?",
                                    positiveText = "Yes",
                                    positiveClicklistener = { _ , _ ->

                                        showProgress()
                                        fun onLoggedInCallback(success: Boolean, exception: Exception?) {

                                            hideProgress()

                                            // success is true only when the command's result was
                                            // exactly true, as mapped in the sendAsyncWithContext
                                            // callback below, so a null result also counts as
                                            // failure.
                                            if (success) {
                                                runOnUiThread {
                                                    setLocked(binding.imageView31)
                                                    binding.LLIBAN.setEnabled(false)
                                                    binding.txvIBAN.setTextColor(ContextCompat.getColor(this, R.color.givtDarkGray))
                                                }
                                            } else {
                                                runOnUiThread {
                                                    DialogHelper.showDialogWithTitle(
                                                        this,
                                                        getString(R.string.SomethingWentWrong),
                                                        getString(R.string.SmsFailed),
                                                        { _, _ -> }
                                                    )
                                                }
                                            }
                                        }

                                        GivtApplication.mediator.sendAsyncWithContext(
                                            UpdateUserAccountCommand(), this) { x, y -> onLoggedInCallback(x == true, y) }
                                    },
                                    negativeText = "No",
                                    negativeClicklistener = null

                                )

                            }

                            binding.LLShareUserData.setOnClickListener {
                                val i = Intent(this, ShareUserDataRequestActivity::class.java)
                                startActivity(i)
                                overridePendingTransition(R.anim.enter, R.anim.exit)
                            }

                            // The share-user-data row is shown only in the credit card branch.
                            binding.LLShareUserData.visibility = View.VISIBLE

                            // Requires a non-null country code; the name stays empty when
                            // userManager.countries holds no entry for it.
                            val country = userManager.countries.firstOrNull { x -> x.countryCode.equals(usersExt!!.country!!) }

                            // The address line here shows only the country name, or an empty
                            // string when no country matches.
                            binding.textViewAddress.text = country?.country ?: ""

                            binding.txvEmail.text = usersExt!!.email

                            binding.txvPhone.text = usersExt!!.phoneNumber

                            binding.linearLayout11.visibility = View.VISIBLE

                            // Name and the other fields are set inside the accounts callback, so
                            // they appear only after the second request answers.
                            binding.txvName.text = "${usersExt!!.firstName} ${usersExt!!.lastName}"
                        }
                    }
                }

                // This branch fills the views straight from the getUserData result without a
                // second request.
                if(Settings.getAccountType(applicationContext) != AccountType.CreditCard) {
                    // An IBAN wins. Sort code and account number are used only when the IBAN is
                    // null and both are present. Otherwise the row keeps the listener and text
                    // from before.
                    if(usersExt!!.iban != null) {
                        binding.txvIBAN.text = usersExt!!.iban

                        binding.LLIBAN.setOnClickListener {
                            val i = Intent(this, ChangePersonalInfoActivity::class.java)
                            i.putExtra("property", "iban")
                            i.putExtra("input", binding.txvIBAN.text.toString())
                            startActivity(i)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                    }
                    else if(usersExt!!.sortcode != null && usersExt!!.accountnumber != null){
                        // Copied into locals so the listener sends the values read now, even if
                        // usersExt is replaced later.
                        val sortcode = usersExt!!.sortcode
                        val accountnumber = usersExt!!.accountnumber

                        binding.LLIBAN.setOnClickListener {
                            val i = Intent(this, ChangePersonalInfoActivity::class.java)
                            i.putExtra("property", "sortcode_accountnumber")
                            i.putExtra("sortcode", sortcode)
                            i.putExtra("accountnumber", accountnumber)
                            startActivity(i)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }

                        // Fills the {0} and {1} placeholders of the resource string. For example,
                        // sortcode "12-34-56" and accountnumber "12345678" put those two values
                        // into the template in that order.
                        var accounNumberText = getString(R.string.BacsSortcodeAccountnumber).replace("{0}", "${usersExt!!.sortcode}")
                        accounNumberText = accounNumberText.replace("{1}", "${usersExt!!.accountnumber}")
                        binding.txvIBAN.text = accounNumberText
                    }

                    binding.txvName.text = "${usersExt!!.firstName} ${usersExt!!.lastName}"

                    binding.txvEmail.text = usersExt!!.email

                    // Throws if the loaded country code is null, and gives null when
                    // userManager.countries has no matching code.
                    val country = userManager.countries.firstOrNull { x -> x.countryCode.equals(usersExt!!.country!!) }

                    // For example, address "1 Main St", postalCode "AB1 2CD", city "Town" and
                    // country name "X" give "1 Main St \nAB1 2CD Town, X", and with no country
                    // match the text ends in ", ".
                    binding.textViewAddress.text = "${usersExt!!.address} \n${usersExt!!.postalCode} ${usersExt!!.city}, ${country?.country ?: ""}"

                    binding.txvPhone.text = usersExt!!.phoneNumber

                    // The block is shown again only after every field in this branch is set.
                    binding.linearLayout11.visibility = View.VISIBLE

                    binding.LLAddress.setOnClickListener {
                        val i = Intent(this, ChangeAddressActivity::class.java)
                        // Settings is read again at tap time, so the editor opens only if the type
                        // is still non-credit-card then.
                        if(Settings.getAccountType(applicationContext) != AccountType.CreditCard){
                            i.putExtra("address", usersExt?.address)
                            i.putExtra("postalCode", usersExt?.postalCode)
                            i.putExtra("city", usersExt?.city)
                            i.putExtra("country", usersExt?.country)
                            startActivity(i)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                    }

                    // Compares the loaded account type as a string rather than through Settings.
                    // It shows the gift aid row, whose listener onCreate set only when Settings
                    // reports BACS.
                    if(usersExt?.accountType == "BACS") {
                        binding.LLGiftAid.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
