/*
 * Shows one editable row per external donation, with its description and formatted amount, and
 * sends each row's edit and delete taps back to the screen through two callbacks. An edit tap logs
 * a Mixpanel click and hands the row's model to updateDelegate. A delete tap shows progress, logs
 * a click, sends a DeleteExternalDonationCommand through the application mediator and reports the
 * outcome to deleteDelegate. The adapter only reads the data list and never changes it.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Delete.DeleteExternalDonationCommand
import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel
import net.fenvevio.droid2.services.DeviceService

/**
 * The delete listener casts context to BaseActivity in order to show progress, so a delete tap
 * needs a BaseActivity context or the cast throws.
 */
class ExternalDonationsEditRecyclerViewAdapter(private val context: Context?,
                                               private val data: List<ExternalDonationModel>,
                                               var deleteDelegate: (String, Exception?) -> Unit,
                                               private var updateDelegate: (ExternalDonationModel, Exception?) -> Unit) :
        RecyclerView.Adapter<ExternalDonationsEditRowViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalDonationsEditRowViewHolder {
        val view = mInflater.inflate(R.layout.row_edit_delete_external_donation, parent, false)
        return ExternalDonationsEditRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExternalDonationsEditRowViewHolder, position: Int) {
        // Each row reads its model by adapter position, so the data list and getItemCount must
        // describe the same rows.
        val model = data[position]
        holder.destination.text = model.description

        holder.amount.text = model.amount.toFinancial()

        // The edit path sends no request, so updateDelegate always receives a null exception from
        // this adapter.
        holder.editView.setOnClickListener {

            val properties = mutableMapOf(
                    "SCREEN_NAME" to "ExternalDonation",
                    "BUTTON_NAME" to "EditExternalDonation"
            )
            DeviceService.getInstance().mixpanel.track("CLICKED", JSONObject(properties))
            updateDelegate(model, null)
        }

        // The listener captures this row's model, so a rebound holder gets a new listener that
        // deletes its new model's id.
        holder.deleteView.setOnClickListener {
            (context as BaseActivity).showProgress()

            val properties = mutableMapOf(
                    "SCREEN_NAME" to "ExternalDonation",
                    "BUTTON_NAME" to "RemoveExternalDonation"
            )
            DeviceService.getInstance().mixpanel.track("CLICKED", JSONObject(properties))
            // deleteDelegate runs once the command completes, receiving the model's id and an
            // exception when the command failed or the server did not delete the donation.
            GivtApplication.mediator.sendAsync(DeleteExternalDonationCommand(model.id)) { response, error ->
                deleteDelegate(model.id, error ?: if (response?.result == true) null else Exception("The external donation was not deleted"))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.count()
    }
}
