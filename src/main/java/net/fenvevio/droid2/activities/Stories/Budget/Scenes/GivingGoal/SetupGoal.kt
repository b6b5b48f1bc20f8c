/*
 * Shows a form where the user enters a whole amount and picks a period, then saves it as a giving
 * goal or, when opened for editing, removes the current goal. onCreateView wires the extension
 * functions: checkEdit loads any existing goal, setupSpinner fills the periods and setupValidation
 * keeps Save in step with the input. Save and remove send commands through the shared mediator,
 * show progress until the callback, and pop the screen only on a true result with no exception.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.BaseTrackingFragment
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.BudgetSetupGoalBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.Budget.GivingGoal.Add.AddGivingGoalCommand
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal
import net.fenvevio.droid2.requests.Budget.GivingGoal.Remove.RemoveGivingGoalCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class SetupGoal : BaseTrackingFragment("GivingGoal"), IOnBackPressed {

  /**
   * Carries isInEditMode, which checkEdit reads; the value 1 means edit an existing goal.
   */
  val args: SetupGoalArgs by navArgs()

  /**
   * Goal as loaded by checkEdit; checkValues compares the inputs with it to keep Save disabled
   * while nothing has changed.
   */
  var originalGivingGoal: GivingGoal? = null
  /**
   * Starts from the navigation argument and falls back to false when no goal could be loaded.
   */
  var editingMode = false
  val mediater = GivtApplication.mediator
  var _binding: BudgetSetupGoalBinding? = null

  /**
   * Throws if read before onCreateView has inflated the layout.
   */
  val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = BudgetSetupGoalBinding.inflate(inflater, container, false)
    checkEdit()
    setupSpinner()
    setupValidation()

    //reference to button(s)
    binding.buttonSave.setOnClickListener {
      logClickedEvent("SaveGivingGoal")
      NavigationManager.getInstance(requireContext()).executeWithLogin {
        val inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(binding.editTextAmount.windowToken, 0)
        (requireActivity() as BaseActivity).showProgress()
        // The spinner position becomes the periodicity (0 for month, 1 for year), the same value
        // checkEdit restores with setSelection; the amount goes through toInt, and checkValues
        // enables Save only for whole numbers from 1 to 9998.
        val request = AddGivingGoalCommand(
          binding.frequencySpinner.selectedItemPosition,
          binding.editTextAmount.text.toString().toInt()
        )
        mediater.sendAsyncWithContext(
          request,
          requireContext()
        ) { t: Boolean?, exception: Exception? ->
          (requireActivity() as BaseActivity).hideProgress()
          // The screen closes only when the request succeeded; otherwise it stays open.
          if (exception == null && t == true) {
            findNavController().popBackStack()
          } else {
            Toast.makeText(requireContext(), "The giving goal could not be saved.", Toast.LENGTH_LONG).show()
          }
        }
      }
    }


    // Picks the currency sign text from the account type: BACS gives the pound sign, CreditCard
    // the dollar sign, any other type the euro sign.
    binding.textViewAmountSign.text =
      if (Settings.getAccountType(context) == AccountType.BACS) "pound-sign" else if (Settings.getAccountType(
          context
        ) == AccountType.CreditCard
      ) "dollar-sign" else "euro-sign"
    binding.backButton.setOnClickListener {
      // Without internet the screen stays and a no-internet dialog is shown instead of going back.
      val internet = DeviceService.getInstance().isInternetAvailable
      if (internet) {
        findNavController().popBackStack()
      } else {
        (activity as BaseActivity).showNoInternetDialog()
      }
    }

    // Underlines the whole remove link text, from index 0 to its length.
    val text = SpannableString(binding.removeGivingGoal.text)
    text.setSpan(UnderlineSpan(), 0, text.length, 0)
    binding.removeGivingGoal.text = text
    binding.removeGivingGoal.setOnClickListener {
      logClickedEvent("RemoveGivingGoal")
      NavigationManager.getInstance(requireContext()).executeWithLogin {
        val request = RemoveGivingGoalCommand()
        (requireActivity() as BaseActivity).showProgress()
        mediater.sendAsyncWithContext(
          request,
          requireContext()
        ) { t: Boolean?, exception: Exception? ->
          (requireActivity() as BaseActivity).hideProgress()
          // Closes only when the request succeeded; otherwise it stays open.
          if (exception == null && t == true) {
            findNavController().popBackStack()
          } else {
            Toast.makeText(requireContext(), "The giving goal could not be removed.", Toast.LENGTH_LONG).show()
          }

        }
      }

    }
    // The base class result is not used; the fragment returns its own inflated root.
    super.onCreateView(inflater, container, savedInstanceState)

    return binding.root
  }

  override fun onBackPressed(): Boolean {
    val internet = DeviceService.getInstance().isInternetAvailable
    if (internet) {
      findNavController().popBackStack()
    } else {
      (activity as BaseActivity).showNoInternetDialog()
    }
    // Returns true on both paths, after either popping or showing the dialog.
    return true
  }
}
