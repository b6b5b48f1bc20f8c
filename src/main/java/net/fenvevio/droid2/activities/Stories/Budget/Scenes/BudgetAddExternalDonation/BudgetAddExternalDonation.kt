/*
 * A screen for adding or editing one external donation: an organisation name, an amount, a
 * frequency and a tax-deductible switch. onCreateView inflates the binding, fills the frequency
 * spinner and wires the listeners, and onViewCreated then loads the existing donations and, when
 * an id was passed in the navigation arguments, switches to edit mode and fills the form from that
 * donation. The text and switch listeners re-run validation as the user types. Save runs add or
 * update depending on whether a donation is being edited, and every close path sends the same
 * close route.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.BaseTrackingFragment
import net.fenvevio.droid2.activities.Stories.Budget.Routes.CloseAddExternalDonation.CloseAddExternalDonationRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.BudgetAddExternalDonationBinding
import net.fenvevio.droid2.helpers.DialogHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class BudgetAddExternalDonation : BaseTrackingFragment("ExternalDonation"), IOnBackPressed {

    /**
     * Set in onCreateView; reading binding before that assignment throws, because of the non-null
     * assertion.
     */
    var _binding: BudgetAddExternalDonationBinding? = null
    val binding get() = _binding!!
    val mediator: Mediator = GivtApplication.mediator
    /**
     * Only read inside the getTheExternalDonations callback, so it must be assigned before that
     * callback runs, or the lateinit read throws.
     */
    lateinit var externalDonations: List<ExternalDonationModel>
    lateinit var frequencies: List<String>
    val args: BudgetAddExternalDonationArgs by navArgs()
    var externalDonationBeingEdited: ExternalDonationModel? = null
    /**
     * Serialises and parses dates as year-month-day only, with no time part.
     */
    val dateGson: Gson =
        GsonBuilder().setDateFormat("yyyy-MM-dd").create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BudgetAddExternalDonationBinding.inflate(inflater, container, false)
        // The amount sign label follows the account type: BACS and CreditCard each get their own
        // label, and every other type falls back to the euro label.
        binding.textViewAmountSign.text = when (Settings.getAccountType(requireContext())) {
            AccountType.BACS -> "pound-sign"
            AccountType.CreditCard -> "dollar-sign"
            else -> "euro-sign"
        }
        // The order of this list fixes the spinner positions: in onViewCreated an ordinal is used
        // directly as the index, so that ordinal must fall within these five entries in this
        // order.
        frequencies = listOf(
            getString(R.string.BudgetExternalGiftsFrequencyOnce),
            getString(R.string.BudgetExternalGiftsFrequencyMonthly),
            getString(R.string.BudgetExternalGiftsFrequencyQuarterly),
            getString(R.string.BudgetExternalGiftsFrequencyHalfYearly),
            getString(R.string.BudgetExternalGiftsFrequencyYearly))

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_standard,
            frequencies)
        adapter.setDropDownViewResource(R.layout.spinner_standard)
        binding.frequencySpinner.adapter = adapter

        // Starts disabled; resetFields disables it again when the form returns to add mode.
        binding.buttonAddExternalDonation.isEnabled = false
        // Checks for internet before the login step, then chooses Edit or Add from
        // externalDonationBeingEdited, which only onViewCreated sets and resetFields clears.
        binding.buttonAddExternalDonation.setOnClickListener {
            if (DeviceService.getInstance().isInternetAvailable) {
                NavigationManager.getInstance(requireContext()).executeWithLogin {
                    if (externalDonationBeingEdited == null){
                        logClickedEvent("SaveExternalDonation",mapOf(Pair("MODE","Add")))
                        addExternalDonation()
                    }
                    else{
                        logClickedEvent("SaveExternalDonation",mapOf(Pair("MODE","Edit")))
                        updateExternalDonation()
                    }
                }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        binding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Commas are turned into dots before parsing, so "12,50" parses as 12.5 and goes on to
            // validation. Text that does not parse, including an empty field, only sets the error
            // background and skips validateFields.
            override fun afterTextChanged(s: Editable?) {
                binding.editTextAmount.hasBeenEdited = true
                try {
                    s.toString().replace(',', '.').toDouble()
                    validateFields()
                } catch (e: NumberFormatException) {
                    binding.amountTextViewLayout.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_edit_text_error
                    )
                }
            }
        })
        // Runs only when the field loses focus. "100000" triggers the alert, while "99999" and
        // text that does not parse do not.
        binding.editTextAmount.setOnFocusChangeListener({ view: View, b: Boolean ->
            if (!b) {
                if (binding.editTextAmount.text.toString().replace(',', '.').toDoubleOrNull()!= null && binding.editTextAmount.text.toString().replace(',', '.').toDouble() > 99999) {
                    alertAmountToHigh()
                }
            }
        })
        binding.editTextOrgansiationName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                binding.editTextOrgansiationName.hasBeenEdited = true
                validateFields()
            }
        })
        binding.taxDeductableSwitch.setOnCheckedChangeListener { _, _ ->
            validateFields()
        }

        // The name is trimmed before its length is checked, so 31 or more non-blank-bounded
        // characters trigger the alert on focus loss.
        binding.editTextOrgansiationName.setOnFocusChangeListener({ p0, p1 ->
            if (!p1) {
                if (binding.editTextOrgansiationName.text.toString().trim().length > 30) {
                    alertNameToLong()
                }
            }
        })
        // The back button and buttonGive below behave the same: with internet they send the close
        // route through the login-aware mediator, and otherwise they show the no-internet dialog.
        binding.backButton.setOnClickListener {
            if (DeviceService.getInstance().isInternetAvailable) {
                mediator.sendAsyncWithContextAndLogin(CloseAddExternalDonationRoute(this),requireContext()){
                    _,_->
                }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }
        binding.buttonGive.setOnClickListener {
            if (DeviceService.getInstance().isInternetAvailable) {
                mediator.sendAsyncWithContextAndLogin(CloseAddExternalDonationRoute(this),requireContext()){
                        _,_->
                }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Edit mode is decided only after the donations arrive in the callback. first throws
     * NoSuchElementException if no loaded donation has the passed id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getTheExternalDonations {
            _,_ ->
            if (args.externalDonationId != null) {
                externalDonationBeingEdited =
                    externalDonations.first { it.id == args.externalDonationId }
            }
            if (externalDonationBeingEdited != null) {
                binding.taxDeductableSwitch.isChecked = externalDonationBeingEdited!!.taxDeductable
                binding.editTextOrgansiationName.setText(externalDonationBeingEdited!!.description)
                // "%.2f" uses the default locale, so 12.5 becomes "12.50", or "12,50" in comma
                // locales; the amount watcher accepts both. These setText calls fire the text
                // watchers, which mark the fields as edited and validate them.
                binding.editTextAmount.setText(String.format("%.2f", externalDonationBeingEdited!!.amount))
                binding.frequencySpinner.setSelection(
                    getFrequencyFromCron(externalDonationBeingEdited!!.cronExpression).ordinal
                )
                binding.buttonAddExternalDonation.text =
                    getString(R.string.BudgetExternalGiftsEdit)

                // Posting the scroll defers it until after the pending layout pass, so fullScroll
                // sees the newly filled content height.
                binding.scrollView4.post(Runnable {
                    binding.scrollView4.fullScroll(
                        ScrollView.FOCUS_DOWN
                    )
                })
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the form to add mode. setText("") fires the watchers, which mark the fields as
     * edited and give the amount field the error background, because an empty string fails to
     * parse. The lines after the setText calls undo this, so they must stay after them.
     */
    fun resetFields() {
        binding.editTextOrgansiationName.setText("")
        binding.editTextAmount.setText("")
        binding.amountTextViewLayout.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_text
        )
        binding.editTextAmount.hasBeenEdited = false
        binding.editTextOrgansiationName.hasBeenEdited = false
        binding.editTextOrgansiationName.setError(false)
        binding.frequencySpinner.setSelection(0)

        binding.buttonAddExternalDonation.isEnabled = false
        binding.buttonAddExternalDonation.text =
            getString(R.string.BudgetExternalGiftsAdd)
        externalDonationBeingEdited = null
    }

    /**
     * Sends the same close route as the back button, but without the internet check, and returns
     * true whatever the route's result.
     */
    override fun onBackPressed(): Boolean {
        mediator.sendAsyncWithContextAndLogin(CloseAddExternalDonationRoute(this),requireContext()){
                _,_->
        }
        return true
    }


    /**
     * Shows a titled dialog with no extra action; it is shown when the amount field loses focus
     * with a value above 99999.
     */
    fun alertAmountToHigh() {
        DialogHelper.showDialogWithTitle(
            requireContext(),
            getString(
                R.string.BudgetExternalDonationToHighAlertTitle
            ),
            getString(
                R.string.BudgetExternalDonationToHighAlertMessage
            ),
            null
        )
    }
    /**
     * Shows a titled dialog with no extra action; it is shown when the organisation name field
     * loses focus with more than 30 trimmed characters.
     */
    fun alertNameToLong() {
        DialogHelper.showDialogWithTitle(
            requireContext(),
            getString(
                R.string.BudgetExternalDonationToLongAlertTitle
            ),
            getString(
                R.string.BudgetExternalDonationToLongAlertMessage
            ),
            null
        )
    }
}
