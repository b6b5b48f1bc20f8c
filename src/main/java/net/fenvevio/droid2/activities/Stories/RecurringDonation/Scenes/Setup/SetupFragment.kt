/*
 * Runs the screen for setting up a recurring donation, where the user picks a destination, an
 * amount, a frequency, a start date, and either a stop date or a number of turns. The stop date
 * and the turn count are kept in sync: changing one recalculates the other. While started, the
 * fragment binds GivtService to learn the minimum amount, and validateGiveButton enables the give
 * button only when every input is acceptable. Saving runs local checks, then login, user data and
 * a CreateRecurringDonationCommand through the mediator. The chosen destination is held in
 * RecurringDonationSettings, which is cleared in onCreate, on back and after a successful save.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Setup

import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.RecurringDonationSettings
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute.GoBackToOverviewAfterCreatingRecurringDonationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenDestinationForRecurringGivingRoute.OpenSelectDestinationForRecurringGivingRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.FragmentSetupRecurringDonationBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.DialogHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.models.ResponseError

class SetupFragment : Fragment(), IOnBackPressed {
    /**
     * Both dates are assigned only when no destination is set at view setup. Times of day come
     * from the clone of tomorrow and are kept, so every comparison between them also compares the
     * time.
     */
    lateinit var selectedStartDate: Calendar
    lateinit var selectedStopDate: Calendar
    /**
     * The list order is significant: spinner positions 0 to 4 mean week, month, quarter, half year
     * and year in both calculation methods, and the position is sent as the frequency index.
     */
    lateinit var frequencies: List<String>
    lateinit var iconFont: Typeface
    /**
     * This is the earliest allowed start: the current moment plus one day, including the current
     * time of day.
     */
    lateinit var tomorrow: Calendar

    val mediator: Mediator = GivtApplication.mediator

    val dateFormat = SimpleDateFormat("d MMM yy")
    /**
     * This is the number of donations. A frequency change sets it to 0, which keeps the give
     * button disabled until a stop date or a new count is entered.
     */
    var turns = 1
    /**
     * This is true once a stop date is shown in the end date field. The give button requires it.
     */
    var selectedStopDateSet = false

    /**
     * This stays null until the service connects. validateGiveButton keeps the button disabled
     * while it is null.
     */
    private var minAmount: Double? = null
    var _binding: FragmentSetupRecurringDonationBinding? = null
    /**
     * This is only valid after onCreateView has assigned _binding.
     */
    val binding: FragmentSetupRecurringDonationBinding get() = _binding!!
    /**
     * This is true only while the turns field has focus. It lets typed counts recalculate the end
     * date, while counts written by calculateAndInsertTimesToStop do not.
     */
    var turnsInputActive = false

    private val mGivtServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // The binding stays registered until onStop unbinds it.
        }

        // The service can connect before or after the view exists, so revalidation only happens
        // when a binding is present.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBounded = true
            val mLocalBinder = service as GivtService.LocalBinder
            val mGivtService = mLocalBinder.givtServiceInstance
            minAmount = mGivtService.minimumAmount
            if (_binding != null) validateGiveButton()
        }
    }

    /**
     * This holds the bindService result from onStart. onStop reads it to decide whether to unbind.
     */
    private var mBounded: Boolean? = false

    fun onServiceConnected() {
    }

    override fun onStart() {
        super.onStart()
        val mIntent = Intent(requireContext(), GivtService::class.java)
        // The comparison with true turns a missing activity (a null result) into false.
        mBounded = activity?.bindService(mIntent, mGivtServiceConnection, Context.BIND_AUTO_CREATE) == true
    }

    override fun onStop() {
        // mBounded is true once bindService succeeded, so unbinding happens whenever a binding
        // was made.
        if (mBounded!!) {
            activity?.unbindService(mGivtServiceConnection)
            mBounded = false
        }
        super.onStop()
    }

    /**
     * This shows whichever destination RecurringDonationSettings holds now, with its icon. It then
     * revalidates, because a destination may have been set since the last check.
     */
    override fun onResume() {
        if (RecurringDonationSettings.getDestination() != null) {
            binding.textViewDonationDestination.text = RecurringDonationSettings.getDestination()?.name
            binding.iconDestination.visibility = View.VISIBLE
            changeColorOfDestination()
        }

        validateGiveButton()

        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the destination first means each new fragment starts without one. That empty
        // state is also what makes the date pickers initialise the start and stop dates.
        RecurringDonationSettings.setDestination(null)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSetupRecurringDonationBinding.inflate(inflater, container, false)

        frequencies = arrayOf(
            getString(R.string.SetupRecurringGiftWeek),
            getString(R.string.SetupRecurringGiftMonth),
            getString(R.string.SetupRecurringGiftQuarter),
            getString(R.string.SetupRecurringGiftHalfYear),
            getString(R.string.SetupRecurringGiftYear)
        ).toList()

        // The destination icon text set in changeColorOfDestination is drawn with this typeface.
        iconFont = Typeface.createFromAsset(requireContext().assets, "fonts/Font Awesome 5 Free-Solid-900.otf")

        // The start picker must be set up before the end picker, because the end picker clones
        // tomorrow, which is assigned there.
        setupStartDatePicker()

        setupEndDatePicker()

        setupTurnsEditor()

        setupAmountEditor()

        binding.selectRecipient.setOnClickListener {
            mediator.sendAsync(OpenSelectDestinationForRecurringGivingRoute(this)) { _, _ -> }
        }

        binding.buttonGive.setOnClickListener {
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_GIVE_CLICKED")
            saveRecurringDonation()
        }

        // The button starts disabled and only validateGiveButton enables it.
        binding.buttonGive.isEnabled = false

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_DISMISSED")
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_standard, frequencies)
        adapter.setDropDownViewResource(R.layout.spinner_standard)
        binding.frequencySpinner.adapter = adapter

        // Spinners report their initial selection once after the adapter is attached. This flag
        // skips that first report so the stop date and turns are not wiped at startup.
        var startingUp = true
        binding.frequencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Calls without a view return before the flag is cleared, so they do not count as
                // the initial report.
                if (selectedItemView == null) return

                if (!startingUp) {
                    DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_FREQUENCY_CHANGED")
                    //when frequency changes => reset stop date and turns
                    resetStopDate()
                    // Clearing the field fires afterTextChanged with an empty string. That fails
                    // to parse and returns, so turns stays 0.
                    turns = 0
                    binding.editTextStop.text!!.clear()
                    validateGiveButton()
                } else {
                    startingUp = false
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        val window = requireActivity().window
        // Panning keeps the focused field visible above the keyboard instead of resizing the
        // layout.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return binding.root
    }

    /**
     * This picks the icon text from the destination's collect group type. Other types leave the
     * previous icon text unchanged. The bottom strip is always turned green.
     */
    private fun changeColorOfDestination() {
        binding.iconDestination.typeface = iconFont

        when (RecurringDonationSettings.getDestination()?.collectGroupType) {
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

        binding.bottomDestination.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_green)
    }

    private fun setupStartDatePicker() {
        // TYPE_NULL stops the keyboard from opening. Both a click and gaining focus open the
        // picker, since a first tap may only give focus.
        binding.beginDateEditText.setInputType(InputType.TYPE_NULL)
        binding.beginDateEditText.setOnClickListener {
            showStartDatePicker()
        }
        binding.beginDateEditText.hint =  getString(R.string.SetupRecurringGiftText_placeholderDate)

        if (RecurringDonationSettings.getDestination() == null) {
            // tomorrow is assigned only here, so it depends on onCreate having cleared the
            // destination.
            tomorrow = Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, 1) }
            selectedStartDate = tomorrow.clone() as Calendar
            binding.beginDateEditText.setText(dateFormat.format(selectedStartDate.time))
        }
        binding.beginDateEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showStartDatePicker()
            }
        }
    }

    private fun setupEndDatePicker() {
        binding.endDateText.setInputType(InputType.TYPE_NULL)
        binding.endDateText.setOnClickListener {
            showEndDatePicker()
        }
        if (RecurringDonationSettings.getDestination() == null) {
            // The stop date starts equal to the start date, but selectedStopDateSet stays false,
            // so the field stays blank and the button stays disabled.
            selectedStopDate = tomorrow.clone() as Calendar
        }
        binding.endDateText.hint = getString(R.string.SetupRecurringGiftText_placeholderDate)
        binding.editTextStop.hint = getString(R.string.SetupRecurringGiftText_placeholderTimes)
        binding.endDateText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showEndDatePicker()
            }
        }
    }

    /**
     * When the turns field loses focus, an empty field is refilled with the current turns. For
     * example, after a frequency change the field shows "0", which matches turns, so nothing is
     * recalculated.
     */
    private fun setupTurnsEditor() {
        binding.editTextStop.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                turnsInputActive = true
            } else {
                turnsInputActive = false
                if (binding.editTextStop.text.toString() == "") {
                    binding.editTextStop.setText(turns.toString())
                }
                unsetKeyboard(v)
            }
        }
        binding.editTextStop.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-numeric or empty text returns early, leaving turns unchanged and skipping
                // validation.
                val newTurns = try {
                    s.toString().toInt()
                } catch (e: NumberFormatException) {
                    return
                }

                //The afterTextChanged method gets triggered when .setText is called manually.
                // This can trigger an infinite loop, so ignore this to prevent this.
                if (turns != newTurns) {
                    // Counts of zero or less are clamped to 1. For example, typing "0" when turns
                    // is 3 sets turns to 1 and rewrites the field as "1". The re-fired callback
                    // then sees equal values and skips this block.
                    if (newTurns <= 0) {
                        turns = 1
                    } else {
                        turns = newTurns
                    }
                    binding.editTextStop.setText(turns.toString())
                    // Only user typing moves the end date. Counts written by calculation leave it
                    // alone.
                    if (turnsInputActive) {
                        calculateAndInsertEndDate()
                    }
                }
                //move cursor to the end of number
                binding.editTextStop.setSelection(turns.toString().length)
                validateGiveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each change converts commas to dots so "2,50" parses as 2.5, then recolours the amount strip
     * and revalidates. Tapping the donation area focuses the amount field.
     */
    private fun setupAmountEditor() {
        binding.currencySign.text = CurrencyHelper.getInstance().getCurrencySymbol()
        binding.editTextAmount.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_AMOUNT_ENTERED")
                unsetKeyboard(v)
            }
        }
        binding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val amount = s.toString().replace(',', '.')
                checkAmount(amount)
                validateGiveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.donationView.setOnClickListener { focusAmount() }
    }

    /**
     * The checks run in this order: parse, the user's amount limit, the minimum, the 99999
     * ceiling, and connectivity, before any request. An unparsable amount returns silently. A
     * forceSafe value of true skips only the limit check; the dialog's Continue button re-enters
     * with it.
     */
    private fun saveRecurringDonation(forceSafe: Boolean = false) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

        val amount = try {
            binding.editTextAmount.text.toString().replace(',', '.').toDouble()
        } catch (e: NumberFormatException) {
            return
        }

        if (!forceSafe) {
            val user = Settings.getUser(requireContext())!!
            if (amount > user.amountLimit!!) {
                DialogHelper.showDialog(
                    requireContext(),
                    getString(R.string.AmountLimitExceededRecurringDonation),
                    getString(R.string.ChooseLowerAmount),
                    { dialog, _ ->
                        dialog?.cancel()
                    },
                    getString(R.string.Continue),
                    { dialog, _ ->
                        saveRecurringDonation(true)
                        dialog?.cancel()
                    }
                )
                return
            }
        }

        // Amounts from 0.01 up to but not including the minimum get a dialog, with {0} replaced by
        // the formatted minimum. For example, with a minimum of 0.50, an amount of 0.30 is
        // rejected here.
        if (amount >= .01 && amount < minAmount!!) {
            val formatted = CurrencyHelper.getInstance().getLocalFormat(minAmount!!.toFloat(), true)
            DialogHelper.showDialogWithTitle(
                requireContext(),
                getString(R.string.AmountTooLow),
                getString(R.string.GivtNotEnough).replace("{0}", formatted),
                null
            )
            return
        }

        // This ceiling matches the one checkAmount uses for its red background.
        if (amount > 99999) {
            DialogHelper.showDialogWithTitle(
                requireContext(),
                getString(R.string.AmountTooHigh),
                getString(R.string.AmountLimitExceeded),
                getString(R.string.ChooseLowerAmount),
                null
            )
            return
        }

        //continue with saving recurring donations if all validations pass
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (requireActivity() as BaseActivity).showNoInternetDialog()
            return
        }
        (requireActivity() as BaseActivity).showProgress()

        NavigationManager.getInstance(this.requireContext()).executeWithLogin {
            val userManager: UserManager = UserManager.getInstance(requireContext())
            userManager.getUserData { userExt ->
                val user = UserManager.getInstance(requireContext()).inAppUser
                val userGuid = user!!.guid!!
                val destination = RecurringDonationSettings.getDestination()!!
                // The amount is parsed again from the field inside the callback, not reused from
                // the value checked above.
                val amount = binding.editTextAmount.text.toString().replace(',', '.').toDouble()
                // This position indexes the frequencies list, in the order described there.
                val frequencyIndex = binding.frequencySpinner.selectedItemPosition
                val startDate = selectedStartDate
                val countryCode = userExt?.country
                val command =
                    CreateRecurringDonationCommand(userGuid, destination, amount, frequencyIndex, turns, startDate, countryCode!!)

                mediator.sendAsync(command) { response, _ ->
                    (requireActivity() as BaseActivity).hideProgress()

                    // On success, the destination is cleared and the screen returns to the
                    // overview. A Duplicate error gets its own dialog. Any other outcome,
                    // including a null response, gets the generic failure dialog.
                    if (response?.result == true) {
                        RecurringDonationSettings.setDestination(null)
                        mediator.sendAsync(GoBackToOverviewAfterCreatingRecurringDonationRoute(this)) { _, _ -> }
                    } else if (response?.error == ResponseError.Duplicate) {
                        (requireActivity() as BaseActivity).showDialog(
                            getString(R.string.SetupRecurringDonationFailedDuplicate),
                            getString(R.string.SetupRecurringDonationFailedDuplicateTitle)
                        )
                    } else {
                        (requireActivity() as BaseActivity).showDialog(
                            getString(R.string.SetupRecurringDonationFailed),
                            getString(R.string.SomethingWentWrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * Focusable-in-touch-mode is enabled first so requestFocus can succeed. The keyboard is then
     * requested implicitly.
     */
    private fun focusAmount() {
        binding.editTextAmount.isFocusableInTouchMode = true
        binding.editTextAmount.requestFocus()
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.editTextAmount, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The dialog opens on the current start date. set keeps the time of day cloned from tomorrow,
     * so picking tomorrow's day gives a timestamp equal to tomorrow, which passes the "not before
     * tomorrow" check.
     */
    private fun showStartDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year: Int, month: Int, dayOfMonth: Int ->
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_STARTDATE_CHANGED")
                selectedStartDate.set(year, month, dayOfMonth)
                binding.beginDateEditText.setText(dateFormat.format(selectedStartDate.time))

                //start date has changed => check if it's not before tomorrow or after the stop date
                checkBeginDate()

                //turns and end date may have changed => revalidate button
                validateGiveButton()
            },
            selectedStartDate.get(Calendar.YEAR),
            selectedStartDate.get(Calendar.MONTH),
            selectedStartDate.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * setStopDate marks the stop date as set before it is validated. checkEndDate then shows any
     * error and recalculates turns.
     */
    private fun showEndDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year: Int, month: Int, dayOfMonth: Int ->
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_STOPDATE_CHANGED")
                selectedStopDate.set(year, month, dayOfMonth)
                setStopDate()
                //end date has changed => check if it's earlier than startday
                checkEndDate()

                //turns may have changed => revalidate button
                validateGiveButton()
            },
            selectedStopDate.get(Calendar.YEAR),
            selectedStopDate.get(Calendar.MONTH),
            selectedStopDate.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Below the known minimum or above 99999, the strip turns red; otherwise it turns green.
     * Unparsable text leaves the colour unchanged.
     */
    private fun checkAmount(amount: String) {
        val a = try {
            amount.toDouble()
        } catch (e: NumberFormatException) {
            return
        }

        if ((minAmount != null && a < minAmount!!) || a > 99999) {
            binding.llBottomPreset1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_red)
        } else {
            binding.llBottomPreset1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_suggestion_bottom_green)
        }
    }

    /**
     * Turns are recalculated before any adjustment. A start date before tomorrow is flagged and
     * returns without touching the stop date. When the start reaches or passes the stop date, the
     * stop date is moved to the start. In that case the calculation gave turns of 1, which matches
     * the moved stop date.
     */
    private fun checkBeginDate() {
        calculateAndInsertTimesToStop()

        if (selectedStartDate < tomorrow) {
            binding.textInputLayoutFromDate.setError(true)
            return
        }

        if (selectedStartDate >= selectedStopDate) {
            selectedStopDate = selectedStartDate.clone() as Calendar
            setStopDate()
            binding.textInputLayoutEndDate.setError(false)
        }

        binding.textInputLayoutFromDate.setError(false)
    }

    /**
     * A stop date before the start is flagged, but turns are recalculated anyway. In that case the
     * first step already passes the stop date, so turns becomes 1.
     */
    private fun checkEndDate() {
        if (selectedStopDate < selectedStartDate) {
            binding.textInputLayoutEndDate.setError(true)
        } else {
            binding.textInputLayoutEndDate.setError(false)
        }
        calculateAndInsertTimesToStop()
    }

    /**
     * The button is enabled only when all of these hold: a parsable amount of at least the known
     * minimum, positive turns, a destination, a stop date that has been set, and a start date from
     * tomorrow up to the stop date.
     */
    internal fun validateGiveButton() {
        val amountString = binding.editTextAmount.text.toString().replace(",", ".")
        val amount = try {
            amountString.toDouble()
        } catch (e: Exception) {
            null
        }
        binding.buttonGive.isEnabled = amount != null && minAmount != null && amount >= minAmount!! &&
        turns > 0 && RecurringDonationSettings.getDestination() != null
                && selectedStopDateSet
                && selectedStartDate <= selectedStopDate && selectedStartDate >= tomorrow
    }

    /**
     * This counts donations from the start date up to and including the stop date. For example,
     * monthly with the stop exactly three months after the start: the steps at +1, +2 and +3
     * months pass, and +4 does not, so turns is 4.
     */
    private fun calculateAndInsertTimesToStop() {
        // addDate mutates this clone, so each loop step advances from the previous step. Calendar
        // clamps month arithmetic, so a start on the 31st drifts to shorter month ends.
        val startDate = selectedStartDate.clone() as Calendar
        turns = when (binding.frequencySpinner.selectedItemPosition) {
            0 -> {  //weekly
                var t = 1
                while (addDate(startDate, Calendar.DAY_OF_YEAR, 7) <= selectedStopDate) {
                    t++
                }
                t
            }
            1 -> {  //monthly
                var t = 1
                while (addDate(startDate, Calendar.MONTH, 1) <= selectedStopDate) {
                    t++
                }
                t
            }
            2 -> {  //quarterly
                var t = 1
                while (addDate(startDate, Calendar.MONTH, 3) <= selectedStopDate) {
                    t++
                }
                t
            }
            3 -> {  //half yearly
                var t = 1
                while (addDate(startDate, Calendar.MONTH, 6) <= selectedStopDate) {
                    t++
                }
                t
            }
            4 -> {  //yearly
                var t = 1
                while (addDate(startDate, Calendar.YEAR, 1) <= selectedStopDate) {
                    t++
                }
                t
            }

            else -> 1
        }

        // This fires afterTextChanged, which finds turns already equal to the text and only
        // revalidates. Because the turns field usually lacks focus here, the end date is not
        // recomputed.
        binding.editTextStop.setText(turns.toString())
    }

    /**
     * This mutates and returns the same instance, which the counting loops rely on.
     */
    private fun addDate(date: Calendar, timeType: Int, amount: Int): Calendar {
        date.add(timeType, amount)
        return date
    }

    private fun setStopDate() {
        selectedStopDateSet = true
        binding.endDateText.setText(dateFormat.format(selectedStopDate.time))
    }

    /**
     * The stop date value is kept; only the flag and the shown text are cleared, which disables
     * the button.
     */
    internal fun resetStopDate() {
        selectedStopDateSet = false
        binding.endDateText.text!!.clear()
    }

    // Called when the number of turns is being changed
    private fun calculateAndInsertEndDate() {
        // The stop date is the start plus turns minus 1 intervals. For example, weekly with turns
        // of 4 gives the start plus 21 days, and turns of 1 leaves it equal to the start. Unknown
        // spinner positions also leave it equal to the start.
        selectedStopDate = selectedStartDate.clone() as Calendar
        when (binding.frequencySpinner.selectedItemPosition) {
            0 -> {  //weekly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.DAY_OF_YEAR, 7)
                }
            }
            1 -> {  //monthly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 1)
                }
            }
            2 -> {  //quarterly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 3)
                }
            }
            3 -> {  //half yearly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.MONTH, 6)
                }
            }
            4 -> {  //yearly
                for (i in 1 until turns) {
                    selectedStopDate.add(Calendar.YEAR, 1)
                }
            }
        }
        setStopDate()
    }

    /**
     * This clears the destination, navigates back to the overview, and returns true to report the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        RecurringDonationSettings.setDestination(null)
        mediator.sendAsync(GoBackToOverviewAfterCreatingRecurringDonationRoute(this)) { _, _ -> }

        return true
    }

    /**
     * This hides the keyboard using the window token of the given view.
     */
    private fun unsetKeyboard(v: View) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

}
