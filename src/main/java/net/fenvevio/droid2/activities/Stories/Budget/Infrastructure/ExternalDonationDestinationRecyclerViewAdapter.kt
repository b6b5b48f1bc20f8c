/*
 * Lists external donations with the shared DestinationViewHolder, showing each description and its
 * amount. When clickable, tapping a row does one of two things. If internet is available, it logs
 * a CLICKED event for PersonalSummary and navigates to the add-external-donation screen with the
 * donation id and the host's begin and end dates as JSON strings. Otherwise it shows the
 * activity's no-internet dialog. The host fragment provides the inflater context and the
 * navigation controller; it is cast to BudgetOverview, and its activity to BaseActivity.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder

import org.json.JSONObject

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverviewDirections
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel
import net.fenvevio.droid2.services.DeviceService

class ExternalDonationDestinationRecyclerViewAdapter (private val hostedFragment: Fragment,
                                                      private val mData: List<ExternalDonationModel>,
                                                      private var clickable: Boolean = true): RecyclerView.Adapter<DestinationViewHolder>() {

    /**
     * requireContext runs at construction, so the adapter must be created while the fragment is
     * attached, or this call throws.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(hostedFragment.requireContext())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {

        val view = mInflater.inflate(R.layout.overview_external_donation_list_item, parent, false)

        return DestinationViewHolder(view)
    }

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {

        val data = mData[position]

        // With clickable false, no listener is set, so the rows do not react to taps.
        if(clickable) {
            holder.itemView.setOnClickListener {
                if (DeviceService.getInstance().isInternetAvailable) {

                    val jsonMap: MutableMap<String, String> = mutableMapOf()
                    jsonMap["SCREEN_NAME"] = "PersonalSummary"
                    jsonMap["BUTTON_NAME"] = "EditExternalDonation"

                    DeviceService.getInstance().mixpanel.track("CLICKED", JSONObject(jsonMap as Map<Any, Any>?))

                    // Dates are serialized by Gson with the yyyy-MM-dd pattern. The resulting JSON
                    // text, quotes included, is what the navigation action carries.
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
                    hostedFragment.findNavController().navigate(BudgetOverviewDirections.OpenAddExternalDonation(
                        data.id,
                        gson.toJson((hostedFragment as BudgetOverview).beginDate),
                        gson.toJson((hostedFragment as BudgetOverview).endDate)))

                } else {
                    (hostedFragment.activity as BaseActivity).showNoInternetDialog()
                }
            }
        }

        holder.destination.text = data.description

        // A zero amount leaves the field blank, and the else branch clears text from a recycled
        // row.
        if(data.amount != .0){
            holder.amount.text = data.amount.toFinancial()
        } else {
            holder.amount.text = ""
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
