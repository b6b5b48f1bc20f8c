/*
 * Collects the amount, frequency, start date and either an end date or a number of turns for a
 * recurring donation, then sends a create command and routes to a success screen. The start date,
 * stop date and turns are kept consistent both ways. Picking dates recounts the turns, and typing
 * turns while that field has focus recomputes the stop date from the start date and the frequency.
 * Every edit re-runs validateGiveButton, which enables the give button only when all inputs agree.
 * Saving checks the amount against a minimum, the user's own limit and a fixed maximum. It then
 * logs in, loads user data and sends the command through the app mediator.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSetupRecurringDonation

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.RecurringDonationSettings
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.databinding.DiscoverOrAmountSetupRecurringDonationFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.DialogHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager

class DiscoverOrAmountSetupRecurringDonationFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is still null.
     */
    var _binding: DiscoverOrAmountSetupRecurringDonationFragmentBinding? = null
    val binding get() = _binding!!

    /**
     * Both calendars start as clones of tomorrow. The date pickers change only year, month and
     * day, so their time of day stays equal to tomorrow's and the compareTo checks act on whole
     * days.
     */
    lateinit var selectedStartDate: Calendar
    lateinit var selectedStopDate: Calendar
    /**
     * True once a stop date has been shown, either picked, moved along with the start date, or
     * derived from turns. Changing the frequency clears it, which disables the give button until a
     * stop date is set again.
     */
    var selectedStopDateSet = false
    lateinit var tomorrow: Calendar
    val dateFormat = SimpleDateFormat("d MMM yy")
    /**
     * Number of donations in the series; 0 right after a frequency change, otherwise at least 1.
     */
    var turns = 1
    /**
     * True while the turns field has focus, so only typed turns drive a stop-date recalculation.
     */
    var turnsInputActive = false
    lateinit var iconFont: Typeface

    lateinit var frequencies: List<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DiscoverOrAmountSetupRecurringDonationFragmentBinding.inflate(inflater, container, false)

        iconFont = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Font Awesome 5 Free-Solid-900.otf"
        )

        // The order here matters: the spinner position (0 week to 4 year) selects the branch in
        // both recalculation methods and is sent as the frequency in the command.
        frequencies = listOf(
            getString(R.string.SetupRecurringGiftWeek),
            getString(R.string.SetupRecurringGiftMonth),
            getString(R.string.SetupRecurringGiftQuarter),
            getString(R.string.SetupRecurringGiftHalfYear),
            getString(R.string.SetupRecurringGiftYear)
        )

        binding.currencySign.text = CurrencyHelper.getInstance().currencySymbol

        // setupStartDatePicker must run before setupEndDatePicker, because it sets tomorrow and
        // the stop date is cloned from it.
        setupStartDatePicker()
        setupEndDatePicker()
        setupTurnsEditor()
        setupAmountEditor()

        binding.donationView.setOnClickListener { focusAmount() }

        binding.buttonGive.setOnClickListener {
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_GIVE_CLICKED");
            saveRecurringDonation()
        }
        // Starts disabled; validateGiveButton enables it once every input is valid.
        binding.buttonGive.isEnabled = false

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_DISMISSED");
        }

        var adapter = ArrayAdapter(requireContext(), R.layout.spinner_standard, frequencies);
        adapter.setDropDownViewResource(R.layout.spinner_standard)

        binding.frequencySpinner.adapter = adapter

        // A frequency change invalidates the old stop date and turns. Clearing the turns text
        // leaves turns at 0, because the watcher cannot parse an empty string and returns early,
        // so the give button stays disabled.
        binding.frequencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_FREQUENCY_CHANGED");
                resetStopDate()
                // Reset turns
                turns = 0
                binding.editTextStop.text!!.clear()
                validateGiveButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val window = requireActivity().window
        // Pans the window rather than resizing it when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return binding.root
    }

    private fun setupStartDatePicker() {
        // TYPE_NULL keeps the keyboard from opening; the date is chosen only through the picker,
        // opened on click or focus.
        binding.beginDateEditText.inputType = InputType.TYPE_NULL
        binding.beginDateEditText.setOnClickListener { showStartDatePicker() }

        // Current moment plus one day; this is the earliest allowed start and the default for both
        // dates.
        tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)

        // Set start date
        selectedStartDate = tomorrow.clone() as Calendar
        binding.beginDateEditText.hint = getString(R.string.SetupRecurringGiftText_placeholderDate)
        binding.beginDateEditText.setText(dateFormat.format(selectedStartDate.time))
        binding.beginDateEditText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                showStartDatePicker()
        }
    }

    private fun setupEndDatePicker() {
        binding.endDateText.inputType = InputType.TYPE_NULL
        binding.endDateText.setOnClickListener { showEndDatePicker() }

        // Set stop date
        selectedStopDate = tomorrow.clone() as Calendar
        binding.endDateText.hint = getString(R.string.SetupRecurringGiftText_placeholderDate)
        binding.editTextStop.hint = getString(R.string.SetupRecurringGiftText_placeholderTimes)
        binding.endDateText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                showEndDatePicker()
        }
    }

    private fun setupTurnsEditor() {
        // On focus loss an empty field is refilled with the current turns and the keyboard is
        // hidden. The flag is cleared first, so that refill never recalculates the stop date.
        binding.editTextStop.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                turnsInputActive = true
            } else {
                turnsInputActive = false
                if (binding.editTextStop.text.toString() == "")
                    binding.editTextStop.setText(turns.toString())
                unsetKeyboard(v)
            }
        }

        binding.editTextStop.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Unparseable text, including an empty field, is ignored. A new value of 0 or less
            // becomes 1 and is written back, which re-enters this watcher. The second pass finds
            // turns equal to the text, so it only moves the cursor to the end and validates.
            // Example: typing 5 while weekly sets the stop date four weeks after the start.
            override fun afterTextChanged(s: Editable) {
                val value: String = s.toString()
                val turnsText: Int
                try {
                    turnsText = value.toInt()
                } catch (nfe: NumberFormatException) {
                    return
                }
                // Save value
                if (turns != turnsText) {
                    turns = if (turnsText <= 0)
                        1
                    else
                        turnsText

                    binding.editTextStop.setText(turns.toString())

                    if (turnsInputActive) {
                        calculateAndInsertEndDate()
                    }
                }
                binding.editTextStop.setSelection(turns.toString().length)
                validateGiveButton()
            }
        })
    }

    private fun setupAmountEditor() {
        binding.currencySign.text = CurrencyHelper.getInstance().currencySymbol
        binding.editTextAmount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_AMOUNT_ENTERED");
                unsetKeyboard(v)
            }
        }

        binding.editTextAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Commas are read as decimal points, so "2,50" is checked as 2.50.
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                checkAmount(value.replace(',', '.'));
                validateGiveButton()
            }
        })


        binding.donationView.setOnClickListener {
            focusAmount()
        }
    }

    /**
     * The field is made focusable in touch mode before requesting focus, so a tap on the donation
     * area moves focus there and opens the keyboard.
     */
    private fun focusAmount() {
        binding.editTextAmount.setFocusableInTouchMode(true);
        binding.editTextAmount.requestFocus();
        val imm = requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editTextAmount, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * forceSafe is true only when called again from the "Continue" button of the user-limit
     * dialog, which skips that one check. The minimum and the 99999 maximum are still applied. An
     * amount that does not parse returns without any message.
     */
    private fun saveRecurringDonation(forceSafe: Boolean = false) {
        var amount: Double
        try {
            val value = binding.editTextAmount.text.toString().replace(",", ".")
            amount = value.toDouble()
        } catch (e: NumberFormatException) {
            return
        }

        // Minimum amount
        val mGivtService = (activity as BaseGiveActivity).mGivtService!!
        val minimumAmount = mGivtService.minimumAmount
        if (amount < minimumAmount) {
            (activity as BaseGiveActivity).
            showDialogWithTitle(
                getString(R.string.GivtNotEnough).replace("{0}",
                    CurrencyHelper.getInstance().getLocalFormat(minimumAmount.toFloat(), true)
                )
                    ,
                getString(R.string.AmountTooLow)
            )
            { a, b -> }
            return
        }

        // Compares against the stored user's amountLimit; going above it asks for confirmation
        // rather than blocking.
        if (!forceSafe && amount > Settings.getUser(requireContext())!!.amountLimit!!) {
            DialogHelper.showDialog(
                requireContext(),
                getString(R.string.AmountLimitExceededRecurringDonation),
                getString(R.string.ChooseLowerAmount),
                { a, b -> a?.cancel() },
                getString(R.string.Continue)
            ) { a, b -> saveRecurringDonation(true); a?.cancel() }
            return
        }

        // Maximum amount
        if (amount > 99999) {
            DialogHelper.showDialogWithTitle(requireContext(),
                getString(R.string.AmountTooHigh),
                getString(R.string.AmountLimitExceeded),
                getString(R.string.ChooseLowerAmount), null
            )
            return
        }

        val baseActivity = requireActivity() as BaseActivity
        baseActivity.showProgress()

        // Runs after login, then fetches user data for the country. Both callbacks can arrive
        // after the fragment is detached, so isAdded is checked before touching views or context.
        // The progress indicator is hidden on every path.
        NavigationManager.getInstance(requireContext()).executeWithLogin {
            UserManager.getInstance(requireContext()).getUserData {
                if (!isAdded) {
                    baseActivity.hideProgress()
                    return@getUserData
                }
                GivtApplication.mediator
                    .sendAsync(createCommandFromInput(it?.country!!)) command@{ response, error ->

                        baseActivity.hideProgress()
                        if (!isAdded) return@command

                        if (response?.result == true) {
                            handleSuccessfullCreation()
                        } else {
                            handleFailedCreation(response?.error)
                        }
                    }
            }
        }
    }

    /**
     * A Duplicate error gets its own message; any other error, including null, shows the generic
     * failure.
     */
    fun handleFailedCreation(error: ResponseError?) {
        if (error!=null && error == ResponseError.Duplicate)
            {
            (requireActivity() as BaseActivity).showDialog(
                getString(R.string.SetupRecurringDonationFailedDuplicate),
                getString(R.string.SetupRecurringDonationFailedDuplicateTitle))
        } else {
            (requireActivity() as BaseActivity).showDialog(
                getString(R.string.SetupRecurringDonationFailed),
                getString(R.string.SomethingWentWrong))
        }
    }

    /**
     * Requires the destinationName argument; the route receives this fragment and that name.
     */
    fun handleSuccessfullCreation() {
        GivtApplication.mediator.sendAsync(
            OpenAmountOrDiscoverSuccessFromRecurringDonationRoute(
                this, requireArguments().getString("destinationName")!!)
        ) { _, _ -> }
    }

    /**
     * Parses the amount again and reads the stored turns and start date. The collect group is
     * built from three required fragment arguments. Missing arguments or a missing logged-in user
     * or guid throw.
     */
    private fun createCommandFromInput(country: String): CreateRecurringDonationCommand {

        val amount = binding.editTextAmount.text.toString().replace(',', '.').toDouble()
        val frequency = binding.frequencySpinner.selectedItemPosition
        val turns = turns
        val date = selectedStartDate
        val collectgroup = CollectGroupDetailModel(
            requireArguments().getString("destinationName")!!,
            requireArguments().getString("destinationNamespace")!!,
            (CollectGroupType.fromInt(
                requireArguments().getInt("destinationCollectGroupType")))
        )
        val user = UserManager.getInstance(requireContext()).inAppUser!!

        return CreateRecurringDonationCommand(
            user.guid!!,
            collectgroup,
            amount,
            frequency,
            turns,
            date,
            country
        )
    }

    /**
     * Opens on the current start date. Month values are zero-based both in Calendar and in the
     * dialog, so they pass through unchanged.
     */
    private fun showStartDatePicker() {
        val datePicker = DatePickerDialog(requireContext(), //

            DatePickerDialog.OnDateSetListener {//
                    view, year, month, day ->
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_STARTDATE_CHANGED");
                // Only year, month and day are replaced; the time of day inherited from tomorrow
                // stays.
                selectedStartDate.set(year, month, day)
                binding.beginDateEditText.setText(dateFormat.format(selectedStartDate.time))
                checkBeginDate()
                validateGiveButton()
            }, selectedStartDate.get(Calendar.YEAR), selectedStartDate.get(Calendar.MONTH),
            selectedStartDate.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    private fun showEndDatePicker() {
        val datePicker = DatePickerDialog(requireContext(), //
            DatePickerDialog.OnDateSetListener {//
                    view, year, month, day ->
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_STOPDATE_CHANGED");
                // A picked stop date marks the stop date as set, flags it if it falls before the
                // start, and recounts the turns.
                selectedStopDate.set(year, month, day)
                setStopDate()
                checkEndDate()
                validateGiveButton()
            }, selectedStopDate.get(Calendar.YEAR), selectedStopDate.get(Calendar.MONTH),
            selectedStopDate.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    /**
     * Only colours the bar under the amount: red outside the range from the service minimum to
     * 99999, green inside it. Text that does not parse leaves the colour as it was.
     */
    private fun checkAmount(value: String) {
        // Check if greater than max
        val amount: Double
        try {
            amount = value.toDouble()
        } catch (e: NumberFormatException) {
            return
        }

        // Minimum amount
        val mGivtService = (activity as BaseGiveActivity).mGivtService
        val minimumAmount = mGivtService?.minimumAmount!!

        if (amount < minimumAmount || amount > 99999) {
            // Set red
            binding.llBottomPreset1.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_red)
            )
        } else {
            // Set green
            binding.llBottomPreset1.setBackground(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_green)
            )
        }
    }

    /**
     * Recounts the turns with the current stop date before any adjustment. A start before tomorrow
     * is flagged. Otherwise a stop date on or before the start is replaced by a copy of the start
     * and marked set, and both error states are cleared.
     */
    private fun checkBeginDate() {
        calculateAndInsertTimesToStop()
        // Start date must not be before tomorrow
        if (selectedStartDate.compareTo(tomorrow) < 0) {
            binding.textInputLayoutFromDate.setError(true)
        } else {
            // Move the stop date along when it is not after the start date
            if (selectedStartDate.compareTo(selectedStopDate) >= 0) {
                // Set stopdate  to start date
                selectedStopDate = selectedStartDate.clone() as Calendar
                setStopDate()
                binding.textInputLayoutEndDate.setError(false)
            }
            binding.textInputLayoutFromDate.setError(false)
        }
    }

    private fun checkEndDate() {
        if (selectedStopDate.compareTo(selectedStartDate) < 0) {
            binding.textInputLayoutEndDate.setError(true)
        } else {
            binding.textInputLayoutEndDate.setError(false)
        }
        calculateAndInsertTimesToStop()
    }

    /**
     * Any parse failure leaves amount null and disables the button. The minimum and maximum amount
     * are not checked here; saveRecurringDonation enforces them.
     */
    private fun validateGiveButton() {
        var amount: Double? = null
        try {
            val amountValue = binding.editTextAmount.text.toString().replace(",", ".")
            amount = amountValue.toDouble()
        } catch (e: Exception) {
        }
        binding.buttonGive.isEnabled =//
            (amount != null //
                    && turns > 0 //
                    && RecurringDonationSettings.getDestination() != null
                    && selectedStopDateSet //
                    && selectedStartDate.compareTo(
                selectedStopDate
            ) <= 0 //
                    && selectedStartDate.compareTo(tomorrow) >= 0)
    }

    /** Recalculate logic */

    private fun calculateAndInsertTimesToStop() {
        // Calculate number of recurrences between start and date
        var date = selectedStartDate.clone() as Calendar

        var turns = 1
        when (binding.frequencySpinner.selectedItemPosition) {
            0 -> {
                // Weekly
                turns = 1
                // addDate changes date in place and returns it, so each loop test moves one more
                // step past the previous one.
                while (addDate(date, Calendar.DAY_OF_YEAR, 7).compareTo(selectedStopDate) <= 0) {
                    turns++
                }
            }
            1 -> {
                // Monthly
                turns = 1
                // Month steps build on the previous result. Calendar clamps the day to the end of
                // a shorter month, so a run starting on the 31st can move to an earlier day after
                // a short month.
                while (addDate(date,
                                Calendar.MONTH,
                                1
                            ).compareTo(selectedStopDate
                            ) <= 0
                ) {
                    turns++
                }
            }
            2 -> {
                // Quarter
                turns = 1
                while (addDate(date,
                                Calendar.MONTH,
                                3
                            ).compareTo(selectedStopDate
                            ) <= 0
                ) {
                    turns++
                }
            }
            3 -> {
                // Half-year
                turns = 1
                while (addDate(date,
                                Calendar.MONTH,
                                6
                            ).compareTo(selectedStopDate
                            ) <= 0
                ) {
                    turns++
                }
            }
            4 -> {
                // Year
                turns = 1
                while (addDate(date,
                                Calendar.YEAR,
                                1
                            ).compareTo(selectedStopDate
                            ) <= 0
                ) {
                    turns++
                }
            }
        }
        this.turns = turns
        // Writing the text triggers the turns watcher. Because turns already equals the text, the
        // watcher only places the cursor and re-validates.
        binding.editTextStop.setText(turns.toString())
    }

    /**
     * Mutates and returns the same Calendar rather than a copy.
     */
    private fun addDate(date: Calendar, timeType: Int, amount: Int): Calendar {
        date.add(timeType, amount)
        return date
    }

    /**
     * Marks the stop date as set and shows it in the field.
     */
    private fun setStopDate() {
        selectedStopDateSet = true
        binding.endDateText.setText(dateFormat.format(selectedStopDate.time))
    }

    /**
     * Only the flag and the shown text are cleared; selectedStopDate keeps its old value for the
     * next picker.
     */
    private fun resetStopDate() {
        selectedStopDateSet = false
        binding.endDateText.text!!.clear()
    }


    /**
     * Moves forward from the start date by turns minus one steps of the selected frequency.
     * Example: quarterly with 4 turns adds 3 months three times, so the stop date is nine months
     * after the start. With turns at 1 the stop date equals the start date.
     */
    private fun calculateAndInsertEndDate() {
        // Need to calculate date based on number of turns..
        selectedStopDate = selectedStartDate.clone() as Calendar

        when (binding.frequencySpinner.selectedItemPosition) {
            0 -> {
                // Weekly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.DAY_OF_YEAR, 7)
                }
            }
            1 -> {
                // Monthly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 1)
                }
            }
            2 -> {
                // Quarter year
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 3)
                }
            }
            3 -> {
                // Half year
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 6)
                }
            }
            4 -> {
                // Year
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.YEAR, 1)
                }
            }
        }

        setStopDate()
    }

    /**  UI */

    override fun onResume() {

        // The destination comes from the fragment arguments each time the fragment resumes. An
        // empty or missing name leaves the destination views as laid out, and the button state is
        // always rechecked.
        val text = requireArguments().getString("destinationName")
        val type = requireArguments().getInt("destinationCollectGroupType")

        if (text != null && text.isNotEmpty()) {
            binding.textViewDonationDestination.text = text
            binding.iconDestination.visibility = View.VISIBLE
            // fromInt is assumed to return a type for the stored int; a null result throws here.
            changeColorOfDestination(CollectGroupType.fromInt(type)!!)
        }

        validateGiveButton()

        super.onResume()
    }

    /**
     * The icon view is switched to iconFont, and its text is an icon name in that font. Types
     * without a branch keep the existing text, but the bar under the destination always turns
     * green.
     */
    private fun changeColorOfDestination(collectGroupType: CollectGroupType) {

        binding.iconDestination.typeface = iconFont

        when (collectGroupType) {
            CollectGroupType.Church -> {
                binding.iconDestination.text = "place-of-worship"
            }
            CollectGroupType.Campaign -> {
                binding.iconDestination.text = "hand-holding-heart"
            }
            CollectGroupType.Charities -> {
                binding.iconDestination.text = "heart"
            }
            CollectGroupType.Artists -> {
                binding.iconDestination.text = "guitar"
            }
            else -> {
            }
        }

        binding.bottomDestination.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_green)
    }

    /**
     * Hides the soft keyboard for the window that owns the given view.
     */
    private fun unsetKeyboard(v: View) {
        val imm = requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

}
