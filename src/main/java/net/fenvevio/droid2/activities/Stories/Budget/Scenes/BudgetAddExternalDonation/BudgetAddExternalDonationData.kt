/*
 * Extension functions on BudgetAddExternalDonation that create, update and list external donations
 * through the mediator, storing recurrence as a cron expression whose month field encodes the
 * frequency. addExternalDonation builds the cron from the spinner and today's date.
 * updateExternalDonation either replaces a one-off donation (delete, then create) or sends an
 * update that keeps the stored cron. Every completion reloads the list with
 * getTheExternalDonations, whose edit callback fills the form and sets
 * externalDonationBeingEdited, which updateExternalDonation requires to be non-null.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.ExternalDonationsEditRecyclerViewAdapter
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.ExternalDonationsEditRowViewHolder
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create.CreateExternalDonationCommand
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Delete.DeleteExternalDonationCommand
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Update.UpdateExternalDonationCommand
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll.GetAllExternalDonationsQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll.GetAllExternalDonationsResponseModel
import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel

fun BudgetAddExternalDonation.updateExternalDonation() {
    val createCommand: CreateExternalDonationCommand
    val updateCommand: UpdateExternalDonationCommand
    // Commas become dots, so "12,50" parses as 12.5. An amount that doesn't parse returns before
    // any command is sent.
    val amount = binding.editTextAmount.text.toString().replace(",", ".").toDoubleOrNull() ?: return

    // Frequency comes from the stored cron, not the spinner, so changing the spinner does not
    // change an edited donation's frequency.
    val frequency = getFrequencyFromCron(this.externalDonationBeingEdited!!.cronExpression)
    when (frequency) {
        // One-off donations are replaced: the old one is deleted and a new one is created
        ExternalDonationFrequency.Once -> {
            val deleteCommand = DeleteExternalDonationCommand(externalDonationBeingEdited!!.id)
            // Parses the stored creationDate so the replacement keeps the original date. A string
            // in another pattern makes parse throw ParseException.
            val dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val prevDate = dateParser.parse(externalDonationBeingEdited!!.creationDate)
            // The empty cron string keeps the replacement one-off, since getFrequencyFromCron maps
            // "" to Once.
            createCommand = CreateExternalDonationCommand(
                prevDate!!,
                binding.editTextOrgansiationName.text.toString(),
                amount,
                "",
                binding.taxDeductableSwitch.isChecked
            )

            // The replacement is created only after the delete reports success. If the delete
            // or the create fails, the form is not reset.
            mediator.sendAsync(deleteCommand) { response: ResponseModel<Boolean>?, ex: Exception? ->
                if (response?.result == true) {
                    mediator.sendAsync(createCommand) { created: ResponseModel<Boolean>?, _: Exception? ->
                        enableSaveButton()
                        if (created?.result == true) resetFields()
                        getTheExternalDonations()
                        return@sendAsync
                    }
                    return@sendAsync
                }
                enableSaveButton()
            }
            return
        }
        else -> {}
    }
    // A recurring donation is updated in place, keeping its id and cron expression.
    updateCommand = UpdateExternalDonationCommand(
        externalDonationBeingEdited!!.id,
        amount,
        externalDonationBeingEdited!!.cronExpression,
        binding.editTextOrgansiationName.text.toString(),
        binding.taxDeductableSwitch.isChecked
    )
    // The save button is re-enabled and the list reloaded on any outcome. The form is reset only
    // on success.
    mediator.sendAsync(updateCommand) { response: ResponseModel<Boolean>?, _: Exception? ->
        if (response?.result == true) resetFields()
        enableSaveButton()
        getTheExternalDonations()
    }
}

fun BudgetAddExternalDonation.addExternalDonation() {
    val cronExpression: String?
    val organisationName = binding.editTextOrgansiationName.text.toString()
    val amount = binding.editTextAmount.text.toString().replace(",", ".").toDoubleOrNull()
    val taxDeductable: Boolean = binding.taxDeductableSwitch.isChecked
    val cal = Calendar.getInstance()
    val month = cal.get(Calendar.MONTH)
    // Positions 1 to 4 give monthly, quarterly, half-yearly and yearly crons. Any other position
    // gives a null cron, a one-off donation.
    when (binding.frequencySpinner.selectedItemPosition) {
        // The day field is today's day of month. "1/1" repeats every month starting in January.
        1 -> cronExpression = "0 0 ${cal.get(Calendar.DAY_OF_MONTH)} 1/1 *"
        // Calendar.MONTH is zero-based. For May (4) the start is 2, so "2/3" fires in Feb, May,
        // Aug and Nov, which includes the current month.
        2 -> cronExpression = "0 0 ${cal.get(Calendar.DAY_OF_MONTH)} ${getQuarterlyCronFirstPart(month)}/3 *"
        3 -> cronExpression = "0 0 ${cal.get(Calendar.DAY_OF_MONTH)} ${getHalfYearlyCronFirstPart(month)}/6 *"
        // Adding 1 converts to cron's 1-based months, e.g. July (6) gives "7/12".
        4 -> cronExpression = "0 0 ${cal.get(Calendar.DAY_OF_MONTH)} ${month + 1}/12 *"
        else -> cronExpression = null
    }
    // Checked after the cron is built but before the progress indicator shows, so an invalid
    // amount leaves no spinner showing.
    if (amount == null) {
        return
    }
    (activity as BaseActivity).showProgress()
    val command = CreateExternalDonationCommand(
        Calendar.getInstance().time,
        organisationName, amount, cronExpression, taxDeductable
    )
    mediator.sendAsyncWithContextAndLogin(command, requireContext()) { response: ResponseModel<Boolean>?, _: Exception? ->
        getTheExternalDonations()
        enableSaveButton()
        if (response?.result == true) resetFields()
        (activity as BaseActivity).hideProgress()
    }
}

/**
 * The date range comes from args.fromDate and args.tillDate, which are JSON-serialised Calendars
 * read through dateGson. A null response only hides progress: the list stays as it was and
 * completion is not called.
 */
fun BudgetAddExternalDonation.getTheExternalDonations(completion: ((result: List<ExternalDonationModel>, e: Exception?) -> Unit)? = null) {
    (activity as BaseActivity).showProgress()
    val query = GetAllExternalDonationsQuery(
            dateGson.fromJson(args.fromDate, Calendar::class.java).time,
            dateGson.fromJson(args.tillDate, Calendar::class.java).time
    )

    mediator.sendAsync(query) { responseModel: GetAllExternalDonationsResponseModel?, _: Exception? ->
        if (responseModel == null) {
            (activity as BaseActivity).hideProgress()
            return@sendAsync
        }
        // Sorts newest first by comparing creationDate strings. For the "yyyy-MM-dd'T'HH:mm:ss"
        // form, string order matches chronological order.
        externalDonations = responseModel.result.sortedByDescending { it.creationDate }
        val adapter = ExternalDonationsEditRecyclerViewAdapter(
                activity,
                externalDonations, { _: String, _: Exception? ->
            getTheExternalDonations()
            enableSaveButton()
            return@ExternalDonationsEditRecyclerViewAdapter
        }, { personModel: ExternalDonationModel, _: Exception? ->
            externalDonationBeingEdited = personModel
            binding.editTextOrgansiationName.setText(externalDonationBeingEdited!!.description)
            // "%.2f" uses the default locale and may write a comma, which the amount parsing turns
            // back into a dot.
            binding.editTextAmount.setText(String.format("%.2f", externalDonationBeingEdited!!.amount))
            binding.frequencySpinner.setSelection(getFrequencyFromCron(externalDonationBeingEdited!!.cronExpression).ordinal)
            binding.buttonAddExternalDonation.text = getString(R.string.BudgetExternalGiftsEdit)
            binding.taxDeductableSwitch.isChecked = externalDonationBeingEdited!!.taxDeductable
            // post delays the scroll until after layout, so the filled form and button are in
            // view.
            binding.scrollView4.post {
                binding.scrollView4.fullScroll(View.FOCUS_DOWN)
            }
            return@ExternalDonationsEditRecyclerViewAdapter
        })
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView2)
        setAdapter(adapter, recyclerView)

        if (completion != null) {
            completion(externalDonations, null)
        }

        (activity as BaseActivity).hideProgress()
    }
}

/**
 * Installs a fresh LinearLayoutManager and the adapter on each call, replacing any earlier ones.
 */
fun BudgetAddExternalDonation.setAdapter(adapter: RecyclerView.Adapter<ExternalDonationsEditRowViewHolder>, recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    adapter.notifyDataSetChanged()
}

// The month field of the cron expression has the form "start/interval"; the interval gives the frequency
fun getFrequencyFromCron(cronExpression: String): ExternalDonationFrequency {
    var frequency = ExternalDonationFrequency.Once
    if (cronExpression != "") {
        // Field 3 of "minute hour day month weekday" is the month. A month field without "/" makes
        // the [1] index throw. Example: "0 0 15 2/3 *" gives "3", Quarterly. Intervals not listed
        // stay Once.
        val monthField = cronExpression.split(" ")[3]
        val monthInterval = monthField.split("/")[1]

        when (monthInterval) {
            "1" -> frequency = ExternalDonationFrequency.Monthly
            "3" -> frequency = ExternalDonationFrequency.Quarterly
            "6" -> frequency = ExternalDonationFrequency.HalfYearly
            "12" -> frequency = ExternalDonationFrequency.Yearly
        }
    }
    return frequency
}

/**
 * Equals month % 3 + 1, the 1-based start of the quarterly cycle that contains the given
 * zero-based month. For example, October (9) gives 1.
 */
private fun getQuarterlyCronFirstPart(month: Int) = when(month) {
    0,3,6,9 -> 1
    1,4,7,10 -> 2
    2,5,8,11 -> 3
    else -> 0
}

/**
 * Equals month % 6 + 1, e.g. September (8) gives 3, so "3/6" fires in March and September.
 */
private fun getHalfYearlyCronFirstPart(month: Int) = when(month) {
    0,1,2,3,4,5 -> month + 1
    else -> month - 5
}
