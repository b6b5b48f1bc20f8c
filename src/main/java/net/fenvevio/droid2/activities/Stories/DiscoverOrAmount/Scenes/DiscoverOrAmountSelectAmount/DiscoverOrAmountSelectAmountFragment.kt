/*
 * Drives an amount-entry screen for a single CollectionView. A keypad of digit, separator and
 * delete buttons and up to three preset buttons edit its amount string, and each edit re-runs
 * validation, which marks the collection valid or not and enables or disables the next button.
 * When the view is created, the fragment binds the hosting BaseGiveActivity to GivtService, whose
 * minimum amount later rejects small gifts. fixedAmount marks the shown amount as a placeholder or
 * preset, so the next typed digit replaces it instead of being appended. Pressing next checks the
 * minimum and the user's amount limit, passes the amount to the service, starts a manual gift for
 * the namespace in the arguments and sends a success route.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectAmount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute.OpenAmountOrDiscoverSuccessFromDonationRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.databinding.DiscoverOrAmountSelectAmountFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.PresetHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CollectionView

class DiscoverOrAmountSelectAmountFragment : Fragment() {

    /**
     * The collection every keypad and preset handler edits; it is assigned in
     * initializeFirstAndOnlyCollection, so any handler running before that call would throw.
     */
    private lateinit var currCollection: CollectionView
    /**
     * Holds only collection0; next and checkNextButton iterate this list rather than
     * currCollection alone.
     */
    private lateinit var collections: List<CollectionView>
    /**
     * When true, the next keypad press discards the current amount and starts again from "0", so a
     * preset or a cleared amount is replaced rather than extended.
     */
    private var fixedAmount: Boolean = false
    /**
     * Only the first character of the currency symbol is kept; it prefixes preset labels and is
     * trimmed off again when a preset is tapped.
     */
    private var currency = '€'

    var _binding: DiscoverOrAmountSelectAmountFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    private fun giveActivity(): BaseGiveActivity {
        return requireActivity() as BaseGiveActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = DiscoverOrAmountSelectAmountFragmentBinding.inflate(inflater, container, false)

        // Read before the listeners and preset labels below, which all use this character.
        currency = CurrencyHelper.getInstance().currencySymbol.toCharArray().first()

        // A long press clears the amount to "0" and marks it fixed, while a short press (set
        // below) removes one character.
        binding.txvDelete.setOnLongClickListener {
            fixedAmount = true
            currCollection.amountString = "0"
            validateAmount(currCollection)

            true
        }

        // The service connection belongs to the activity, so mGivtService is read from it later in
        // next and validateAmount; until the binding completes, validateAmount uses a fallback
        // minimum.
        val intent = Intent(requireContext(), GivtService::class.java)
        giveActivity().bindService(
                intent,
                giveActivity().mGivtServiceConnection,
                Context.BIND_AUTO_CREATE
        )

        // The separator key shows the default locale's separator, the same character updateAmount
        // compares against, so the key always passes its own checks.
        binding.txvDecimalSeperator.setText(
                java.text.DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        )

        binding.btnNext.setOnClickListener { v ->
            this.next(v)
        }

        // Each digit key hands itself to updateAmount, which appends the first character of the
        // key's text.
        binding.textViewAvHeavy8.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeayy9.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy10.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy2.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy3.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy4.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy5.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy6.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy7.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.textViewAvHeavy0.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }

        binding.txvDecimalSeperator.setOnClickListener { v ->
            this.updateAmount(
                    v
            )
        }
        binding.txvDelete.setOnClickListener { v ->
            this.deleteAmount(
                    v
            )
        }

        binding.presetButton1.setOnClickListener { v ->
            this.updateAmountWithPreset(
                    v
            )
        }
        binding.presetButton2.setOnClickListener { v ->
            this.updateAmountWithPreset(
                    v
            )
        }
        binding.presetButton3.setOnClickListener { v ->
            this.updateAmountWithPreset(
                    v
            )
        }

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        // Set before the three calls below, because checkNextButton counts over this list.
        collections = listOf(binding.collection0)

        initializeFirstAndOnlyCollection()
        loadFixedAmountButtons()
        checkNextButton()

        return binding.root
    }

    /**
     * Forces fixedAmount so the first keypress replaces the initial amount.
     */
    private fun initializeFirstAndOnlyCollection() {
        fixedAmount = true

        currCollection = binding.collection0
        currCollection.active = true

        // Walks the CollectionView's child views by position: child 0 must be a LinearLayout, its
        // child 0 a ConstraintLayout, and that layout's children 4 and 5 a TextView and an
        // ImageView; changing that layout order makes these casts throw.
        val linearLayout = currCollection.getChildAt(0) as LinearLayout
        val constraintLayout = linearLayout.getChildAt(0) as ConstraintLayout
        val deleteView = constraintLayout.getChildAt(5) as ImageView

        val removerView = (currCollection.getChildAt(0) as LinearLayout).getChildAt(0) as ConstraintLayout
        val removerText = removerView.getChildAt(4) as TextView
        removerText.visibility = View.GONE
        deleteView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Resets the amount each time the screen returns, and reloads presets in case the saved
        // settings changed.
        currCollection.amountString = "0"
        loadFixedAmountButtons()
        checkNextButton()
    }

    fun updateAmount(v: View) {

        val amountButton = v as TextView
        // Only the first character of the key text is used, so a digit key yields that digit and
        // the separator key yields the separator.
        val digitToAppend = amountButton.text[0]
        var curAmount: CharSequence = currCollection.amountString

        // Example: after a preset "2,50", pressing 7 gives curAmount "0", and the branch below
        // then turns it into "7".
        if (fixedAmount) {
            fixedAmount = false
            curAmount = "0"
        }

        // Length caps: six characters without a separator (for example "123456" accepts nothing
        // further, not even the separator) and nine with one.
        if (curAmount.contains(
                        java.text.DecimalFormatSymbols.getInstance().decimalSeparator.toString()
                )
        ) {
            if ((curAmount.length == 9) && (!fixedAmount)) {
                return // Limit length with decimals
            }
        } else if (curAmount.length == 6) {
            return // Limit length without decimals
        }

        if (digitToAppend == java.text.DecimalFormatSymbols.getInstance().decimalSeparator
            && curAmount.contains(java.text.DecimalFormatSymbols.getInstance().decimalSeparator.toString())
        ) {
            return // Only one decimal seperator
        }

        // Rejects input once two digits follow the separator: for "12,34" the index is 2 and 5 − 2
        // = 3 > 2, while "12,3" gives 4 − 2 = 2 and still accepts one digit.
        if (curAmount.indexOf(java.text.DecimalFormatSymbols.getInstance().decimalSeparator) != -1) {
            if ((curAmount.length - curAmount.indexOf(java.text.DecimalFormatSymbols.getInstance().decimalSeparator)) > 2) {
                return // Limit 2 positions behind decimalseparator
            }
        }

        // A leading "0" is replaced by a digit but kept before a separator, so pressing the
        // separator on "0" gives "0,".
        if ((curAmount == "0") && (digitToAppend != java.text.DecimalFormatSymbols.getInstance().decimalSeparator)) {
            currCollection.amountString = digitToAppend.toString()
        } else {
            currCollection.amountString = curAmount.toString() + digitToAppend.toString()
        }

        validateAmount(currCollection)
    }

    fun updateAmountWithPreset(v: View) {
        // Use predefined amount
        val preset = v as TextView
        fixedAmount = true
        // Trims the currency character from both ends of the label, so "€2,50" becomes "2,50"; the
        // amount is marked fixed so typing afterwards starts fresh.
        currCollection.amountString = preset.text.toString().trim(currency)

        checkNextButton()

        val presetValues = doubleArrayOf(2.5, 7.5, 12.5)

        // Compares the parsed amount with the three values listed above by exact equality and logs
        // only when none matches.
        val matchingPresetValue = presetValues.find { it == currCollection.amount }

        if (matchingPresetValue == null) {
            LoggingService.getInstance()!!.Info("User used custom preset amount")
        }

        validateAmount(currCollection)
    }

    fun deleteAmount(v: View) {
        // Drops the last character; when that leaves nothing, the amount becomes a fixed "0" so
        // the next digit replaces it.
        var newAmount = currCollection.amountString.substring(0, currCollection.amountString.length - 1)
        if (newAmount == "") {
            fixedAmount = true
            currCollection.amountString = "0"
        } else {
            currCollection.amountString = newAmount
        }

        validateAmount(currCollection)
    }

    fun next(v: View) {

        val amounts = collections.map { (it as CollectionView).amount }.toDoubleArray()

        val minAmount: Double =
                giveActivity().mGivtService!!.minimumAmount
        // Zero amounts are exempt, so only a nonzero amount below the service minimum opens the
        // dialog, and nothing is sent in that case.
        val tooSmallAmount = amounts.firstOrNull {
            it < minAmount && it != 0.0
        }

        if (tooSmallAmount != null) {
            giveActivity().showDialogWithTitle(
                    getString(R.string.GivtNotEnough).replace(
                            "{0}",
                            CurrencyHelper.getInstance().getLocalFormat(minAmount.toFloat(), true)
                    ), getString(R.string.AmountTooLow)
            ) { _, _ ->}
        } else {

            val user = Settings.getUser(requireContext())
            val intAmountLimit = user!!.amountLimit!!

            // Only currCollection's amount is checked against the user's limit, and it alone is
            // passed to the service as a one-element array.
            if (currCollection.amount <= intAmountLimit) {

                DeviceService.getInstance().mixpanel.track("CREATE_DONATION_COMMAND")

                giveActivity().mGivtService!!.setAmounts(doubleArrayOf(currCollection.amount))

                // setAmounts must run before giveManually so the manual gift uses this amount;
                // both argument keys must be present or the !! throws.
                giveActivity().mGivtService!!.giveManually(
                        requireArguments().getString("destinationNamespace")!!
                )
                    GivtApplication.mediator.sendAsync(
                        OpenAmountOrDiscoverSuccessFromDonationRoute(
                            this,
                            requireArguments().getString("destinationName")!!
                        )
                    ) { _, _ -> }

            } else {
                (requireActivity() as BaseActivity).showDialogWithTitle(
                        getString(
                                R.string.AmountTooHigh
                        ),
                        getString(R.string.AmountLimitExceeded),
                        getString(R.string.ChooseLowerAmount),
                        { _, _ ->  },
                        getString(R.string.ChangeGivingLimit),
                        { _, _ ->
                            // Click change limits
                            if (!UserManager.getInstance(
                                            requireContext()
                                    ).loggedin
                            ) {
                                // A logged-out user goes through the login flow before reaching
                                // the limit screen, while a logged-in user opens it directly.
                                NavigationManager.getInstance(
                                        requireContext()
                                ).startWithLogin(
                                        net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity::class.java
                                )
                            } else {
                                val intent: Intent = Intent(
                                        requireContext(),
                                        net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity::class.java
                                )
                                startActivity(intent)
                            }
                        })
            }
        }
    }

    private fun checkNextButton() {
        // Enabled only when at least one visible collection has an amount above zero, independent
        // of isValid.
        val canPressNext =
                collections.count { (it as CollectionView).amount > 0 && it.visibility == View.VISIBLE } > 0

        binding.btnNext.isEnabled = canPressNext
    }

    private fun validateAmount(collection: CollectionView) {

        // Commas become dots before parsing, so "2,50" parses as 2.5 regardless of locale.
        val amount: Double = collection.amountString.replace(",", ".").toDouble()

        // If the service is not yet bound, the minimum falls back to 1.0 for a US SIM country and
        // 0.25 otherwise.
        val minimumValue = giveActivity().mGivtService?.minimumAmount
                ?: if (DeviceService.getInstance().countryFromSim == "US") 1.0 else 0.25

        val user = Settings.getUser(requireContext())
        val intAmountLimit = user!!.amountLimit!!

        // Zero counts as valid so an empty amount is not flagged; any other amount must lie
        // between the minimum and the user's limit, both inclusive.
        collection.isValid = amount <= intAmountLimit && (amount >= minimumValue || amount == 0.0)

        checkNextButton()
    }

    private fun loadFixedAmountButtons() {
        // Load preset amounts
        val presetsForOrganisation = Settings.getPresets(requireContext())
        // The preset row is hidden when there are no saved presets or they are disabled.
        if (presetsForOrganisation != null && presetsForOrganisation.enabled!!) {
            val presets = presetsForOrganisation.presets

            for (preset in presets) {
                // Preset Id is 1-based: Id 1 fills the container's first child.
                val presetButton =
                        binding.presetContainer.getChildAt(preset.Id - 1) as TextView

                // The value is formatted with two decimals in the default locale, for example 2.5
                // becomes "2.50" or "2,50", and is then prefixed with the currency character.
                val price = java.lang.String.format("%.2f", preset.Value)
                val value = java.lang.String.format("$currency${PresetHelper.getFormatted(price)}")

                presetButton.text = value
            }

            binding.presetContainer.visibility = View.VISIBLE
        } else {
            binding.presetContainer.visibility = View.GONE
        }
    }
}
