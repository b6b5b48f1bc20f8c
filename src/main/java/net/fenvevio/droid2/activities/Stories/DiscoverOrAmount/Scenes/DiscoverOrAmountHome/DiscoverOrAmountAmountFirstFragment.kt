/*
 * Drives the amount-entry screen, where the user types or picks amounts for up to three
 * collections before giving starts. Keypad, delete and preset buttons all edit the amountString of
 * whichever CollectionView is current, and each edit runs validateAmount, which marks the
 * collection valid or invalid and refreshes the Next button. The fixedAmount flag is shared state:
 * when set, the next keypad digit replaces the amount instead of being appended. next checks every
 * amount against the service minimum and the user's limit, then stores the amounts and starts
 * giving.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import java.text.DecimalFormatSymbols
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.databinding.DiscoverOrAmountAmountFirstFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.DialogHelper
import net.fenvevio.droid2.helpers.PresetHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CollectionView
import org.json.JSONObject

class DiscoverOrAmountAmountFirstFragment : Fragment() {

    /**
     * Set in onCreateView; reading binding before that throws, because the getter unwraps with !!.
     */
    var _binding: DiscoverOrAmountAmountFirstFragmentBinding? = null
    val binding: DiscoverOrAmountAmountFirstFragmentBinding
        get() = _binding!!

    private lateinit var currCollection: CollectionView
    /**
     * Set after a preset, a collection switch or a clear, so the next keypad press starts from
     * "0"; next also reports it as usedPresets.
     */
    private var fixedAmount: Boolean = false

    /**
     * Overwritten in onCreateView with the first character of the CurrencyHelper symbol; it
     * prefixes preset labels and is trimmed off them again.
     */
    private var currency: Char = '\u20ac'
    private lateinit var collections : List<CollectionView>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiscoverOrAmountAmountFirstFragmentBinding.inflate(inflater, container, false)

        currency = CurrencyHelper.getInstance().currencySymbol.first()

        // A long press clears the current collection to "0" and sets fixedAmount so the following
        // digit starts a fresh amount.
        binding.txvDelete.setOnLongClickListener() {
            this.fixedAmount = true
            currCollection.amountString = "0"
            validateAmount(currCollection)
            true
        }

        // The keypad's separator key shows the locale's decimal separator, and updateAmount
        // compares presses against that same character.
        binding.txvDecimalSeperator.text = DecimalFormatSymbols.getInstance().decimalSeparator.toString()

        binding.collection0.setOnClickListener() { changeCurrentCollection(it) }
        binding.collection1.setOnClickListener() { changeCurrentCollection(it) }
        binding.collection2.setOnClickListener() { changeCurrentCollection(it) }
        binding.btnAddCollection.setOnClickListener() { addCollect(it) }
        binding.btnNext.setOnClickListener() { askForShareUserData(it) }
        binding.textViewAvHeavy8.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeayy9.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy10.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy2.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy3.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy4.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy5.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy6.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy7.setOnClickListener() { updateAmount(it) }
        binding.textViewAvHeavy0.setOnClickListener() { updateAmount(it) }
        binding.txvDecimalSeperator.setOnClickListener() { updateAmount(it) }
        binding.txvDelete.setOnClickListener() { deleteAmount(it) }
        binding.presetButton1.setOnClickListener() { updateAmountWithPreset(it) }
        binding.presetButton2.setOnClickListener() { updateAmountWithPreset(it) }
        binding.presetButton3.setOnClickListener() { updateAmountWithPreset(it) }

        binding.collection0.findViewById<ImageView>(R.id.image_delete).setOnClickListener() { deleteCollect(it) }
        binding.collection1.findViewById<ImageView>(R.id.image_delete).setOnClickListener() { deleteCollect(it) }
        binding.collection2.findViewById<ImageView>(R.id.image_delete).setOnClickListener() { deleteCollect(it) }

        collections = listOf(binding.collection0, binding.collection1, binding.collection2)
        // The delete icon is the sixth child and the collection number the fifth child of the
        // inner ConstraintLayout, so reordering that layout breaks these casts; the number text
        // fills the "{0}" placeholder in the accessibility label.
        collections.forEach { cv ->
            val imageDelete = (cv.getChildAt(0) as LinearLayout)
                .getChildAt(0) as ConstraintLayout
            val imageButton = imageDelete.getChildAt(5) as ImageView

            val textView = (cv.getChildAt(0) as LinearLayout)
                .getChildAt(0) as ConstraintLayout
            val txtNumberCollect = textView.getChildAt(4) as TextView

            imageButton.contentDescription = getString(R.string.RemoveCollectButtonAccessibilityLabel).replace("{0}", txtNumberCollect.text.toString())
        }

        // This must run before loadFixedAmountButtons and checkNextButton, because currCollection
        // is lateinit and later handlers read it.
        changeCurrentCollection(binding.collection0)
        loadFixedAmountButtons()
        checkNextButton()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen resets only the current collection to "0"; the others keep
        // their amounts.
        currCollection.amountString = "0"
        loadFixedAmountButtons()
        refreshCollections()
    }

    fun changeCurrentCollection(v: View) {
        currCollection = v as CollectionView
        collections.forEach { cv ->
            cv.active = cv == currCollection
        }
        // Switching collections makes the next digit replace the amount rather than extend it.
        fixedAmount = true
    }

    fun addCollect(v: View) {
        // Reveals only the first hidden collection and returns; the add button is hidden once no
        // hidden collection is left.
        collections.forEach { cv ->
            if (cv.visibility == GONE) {
                cv.visibility = VISIBLE
                changeCurrentCollection(cv)
                val firstGoneCollectionView =
                    collections.firstOrNull { it.visibility == GONE }
                if (firstGoneCollectionView == null) {
                    binding.btnAddCollection.visibility = GONE
                }
                refreshCollections()
                return
            }
        }
    }

    fun deleteCollect(v: View) {
        // The delete icon sits three parent levels below its CollectionView.
        val collection = v.parent.parent.parent as CollectionView
        collection.visibility = GONE
        if (collection.active) {
            // The deleted view is already GONE, so the first visible one left becomes current.
            changeCurrentCollection(collections.first { it.visibility == VISIBLE })
        }
        if (binding.btnAddCollection.visibility == GONE) {
            binding.btnAddCollection.visibility = VISIBLE
        }
        refreshCollections()
        // The amount is reset after hiding, so a hidden collection sends 0 in next's amounts
        // array.
        collection.amountString = "0"
    }

    fun updateAmount(v: View) {
        // get the number from the pressed button
        val numberText = (v as TextView)
        // Only the first character of the key's text is used, whether a digit or the separator.
        val numberPressed = numberText.text[0]

        // get the current text in the form
        var currentText = currCollection.amountString

        if(fixedAmount){
            fixedAmount = false
            currentText = "0"
        }

        val decimalChar = DecimalFormatSymbols.getInstance().decimalSeparator

        // Limits are 6 characters without a separator and 9 with one; for example "123456" refuses
        // a seventh digit.
        if(currentText.contains(decimalChar)) {
            if(currentText.length == 9 && !fixedAmount) {
                // max length including decimals reached -> you cannot input more numbers
                return
            }
        } else {
            if(currentText.length == 6) {
                // max is 6 digits -> you cannot input more numbers
                return
            }
        }

        // A second decimal separator is ignored.
        if(numberPressed == decimalChar && currentText.contains(decimalChar))
            return

        // Allows at most two decimals: with "12.34" the separator index is 2 and the length is 5,
        // and 5 - 2 = 3 > 2, so the press is dropped; "12.3" gives 2 and accepts one more digit.
        if(currentText.indexOf(decimalChar) != -1 && currentText.length - currentText.indexOf(decimalChar) > 2)
            return

        // put this number in the amount
        if(currentText == "0" && numberPressed != decimalChar) {
            // A digit replaces a lone "0" ("0" then 5 gives "5"), while the separator is appended,
            // giving "0" plus the separator.
            currCollection.amountString = numberPressed.toString()
        } else {
            currCollection.amountString = currentText + numberPressed
        }

        validateAmount(currCollection)
    }

    fun updateAmountWithPreset(v: View) {
        val textView = (v as TextView)
        this.fixedAmount = true
        // The label is the currency character plus the formatted value; trimming that character
        // leaves the amount text.
        this.currCollection.amountString = textView.text.toString().trim(currency)
        checkNextButton()

        val predefinedAmounts = doubleArrayOf(2.5, 7.5, 12.5)
        // Exact comparison against the three listed values; any other preset value logs a
        // custom-preset event.
        if (predefinedAmounts.none { it == currCollection.amount }) {
            LoggingService.getInstance()!!.Info("User used custom preset amount")
        }
        validateAmount(currCollection)
    }

    fun deleteAmount(v: View) {
        // get the current amount
        val currAmount = currCollection.amountString

        // get the current amount without the last character
        val newAmount = currAmount.substring(0, currAmount.length - 1);

        // if the new amount is empty, change it to 0
        if(newAmount == "") {
            fixedAmount = true;
            currCollection.amountString = "0"
        } else {
            // set the new amount on the current collection
            currCollection.amountString = newAmount
        }

        validateAmount(currCollection)
    }


    fun askForShareUserData(v: View) {
        // The popup is offered only to CreditCard accounts that have not seen it, and only when
        // internet is available.
        val showSharePopup =
            Settings.getAccountType(context) == AccountType.CreditCard
                    && !Settings.getShareDataPopupAlreadyShown(context)
        if (showSharePopup && DeviceService.getInstance().isInternetAvailable) {
            DialogHelper.showDialogWithTitle(
                requireContext(),
                "Do you want a tax statement?",
                "To receive a tax statement, you will need to share your data with the organisation(s) you are giving to.",
                "Yes please!",
                { _,_ ->
                    next(v)
                    // Both answers call next; "Yes" then also opens the share-user-data screen.
                    NavigationManager.getInstance(requireContext()).showShareUserData()
                },
                "No, thank you!",
                { _,_ ->
                    next(v)
                }
            )
            // The flag is saved as soon as the dialog is shown, so it appears at most once,
            // whatever the answer.
            Settings.setShareDataPopupAlreadyShown(context, true)
            return
        }
        next(v)
    }

    fun next(v: View) {
        // TEST FOR CRASH TOOL
        if (binding.collection0.amount == 666.0 && binding.collection1.amount == 0.66 && binding.collection2.amount == 66.6) {
            throw Exception("Test crash. Yes! You found it!")
        }

        // All three collections are included, hidden ones too; deleteCollect resets those to "0".
        val amounts = collections.map { it.amount }.toDoubleArray()

        //validate if enough
        val minimumAmount = giveActivity.mGivtService!!.minimumAmount
        // Zero amounts are skipped, so an empty collection never counts as too low.
        val tooLowAmount = amounts.firstOrNull { it < minimumAmount && it != 0.0 }

        if (tooLowAmount != null) {
            // there is a too low amount
            giveActivity.showDialogWithTitle(
                getString(R.string.GivtNotEnough).replace(
                    "{0}",
                    CurrencyHelper.getInstance().getLocalFormat(minimumAmount.toFloat(), true)),
                getString(R.string.AmountTooLow)
            ) { _, _ -> }

            // The first offending collection becomes current so the user can correct it right
            // away.
            val firstLowAmountCollectionView = collections.first {
                it.amount < minimumAmount && it.amount != 0.0
            }
            changeCurrentCollection(firstLowAmountCollectionView)
            return
        }

        //validate if not too high
        val amountLimit = Settings.getUser(requireContext())!!.amountLimit!!
        val tooHighAmount = amounts.firstOrNull { it > amountLimit }
        if (tooHighAmount != null) {
            // there is a too high amount
            giveActivity.showDialogWithTitle(
                getString(R.string.AmountTooHigh),
                getString(R.string.AmountLimitExceeded),
                getString(R.string.ChooseLowerAmount),
                { _,_ -> },
                getString(R.string.ChangeGivingLimit)
            ) { _, _ ->
                if(!UserManager.getInstance(requireContext()).loggedin) {
                    // Raising the giving limit needs a logged-in user; otherwise login runs first
                    // and leads to RegisterAmountActivity.
                    NavigationManager.getInstance(requireContext())
                        .startWithLogin(RegisterAmountActivity::class.java)
                } else {
                    startActivity(Intent(requireContext(), RegisterAmountActivity::class.java))
                }
            }

            val firstLowAmountCollectionView = collections.first {
                it.amount > amountLimit
            }
            changeCurrentCollection(firstLowAmountCollectionView)
            return
        }

        //GIVING STARTED
        val params: MutableMap<String, String> = mutableMapOf()
        // This gives "true" or "false" as text, and "false" when no presets are stored or their
        // enabled flag is null.
        val hasPresets =
            Settings.getPresets(requireContext())?.enabled?.toString() ?: "false"

        params["hasPresets"] = hasPresets
        params["usedPresets"] = "$fixedAmount"

        DeviceService.getInstance().mixpanel.track("GIVING_STARTED", JSONObject(params))


        // Amounts are saved to Settings and handed to the service before startGiving runs.
        Settings.setAmount(amounts, requireContext())
        giveActivity.mGivtService!!.setAmounts(amounts)
        NavigationManager.getInstance(requireContext())
            .startGiving(
                null,
                giveActivity.mGivtService!!.mediumId,
                giveActivity.mGivtService!!.comingFromOrgId,
                giveActivity
            )
        giveActivity.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun refreshCollections() {
        val visibleCollectionViews = collections.filter { it.visibility == VISIBLE }
        // A single visible collection cannot be deleted, so at least one always stays visible.
        if (visibleCollectionViews.size == 1) {
            collections.first { it.visibility == VISIBLE }.canDelete = false
        } else {
            visibleCollectionViews.forEach { it.canDelete = true }
        }
        val visibleCollections = collections.filter { it.visibility == VISIBLE }
        // collection0's title is hidden only when it is the sole visible collection.
        binding.collection0.titleVisible = visibleCollections.size != 1 || !visibleCollections.contains(binding.collection0)
        collections.forEach { validateAmount(it) }
    }

    private fun checkNextButton() {
        // Next is enabled when at least one visible collection holds a positive amount.
        binding.btnNext.isEnabled =
            collections.count { it.amount > 0.0 && it.visibility == VISIBLE } > 0
    }

    private val giveActivity: BaseGiveActivity
        get() = (requireActivity() as BaseGiveActivity)

    private fun validateAmount(collection: CollectionView) {
        // Commas become points before parsing, so "12,5" reads as 12.5.
        val amount = collection.amountString.replace(",", ".").toDouble()
        // Without a service the minimum falls back to 1.0 for a "US" SIM and 0.25 otherwise.
        val minimumAmount = giveActivity.mGivtService?.minimumAmount ?: if (DeviceService.getInstance().countryFromSim == "US") 1.0 else 0.25
        val amountLimit = Settings.getUser(requireContext())!!.amountLimit!!
        // 0 counts as valid (an unused collection); with limit 500 and minimum 0.25, 0.10 and 600
        // are invalid and 7.5 is valid.
        collection.isValid = amount <= amountLimit && (amount >= minimumAmount || amount == 0.0)
        checkNextButton()
    }

    private fun loadFixedAmountButtons() {
        val presets = Settings.getPresets(requireContext())
        // Missing or disabled presets hide the whole preset row.
        if (presets == null || !presets.enabled!!) {
            binding.presetContainer.visibility = GONE
            return
        }
        for (preset in presets.presets) {
            // Preset Id is 1-based: Id 1 fills the container's first child.
            val existingButton = (binding.presetContainer.getChildAt(
                preset.Id - 1
            ) as TextView)

            // set the text to the formatted preset value
            val formattedPreset = String.format("%.2f", preset.Value)

            val fixedAmount = String.format(currency + PresetHelper.getFormatted(formattedPreset))
            existingButton.text = fixedAmount
        }
        binding.presetContainer.visibility = VISIBLE
    }
}
