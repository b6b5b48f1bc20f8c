/*
 * Shows a fixed list of grouped donation summaries in a RecyclerView, one row per entry, using the
 * key as the label and the value formatted by toFinancial. The list is read exactly as passed in,
 * and the item count follows its size.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.fenvevio.droid2.R
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel

class DonationDestinationRecyclerViewAdapter (
    private val context: Context?,
    private val mData: List<DonationSummaryGroupedValueListModel>): RecyclerView.Adapter<DestinationViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {

        val view = mInflater.inflate(R.layout.budget_monthly_overview_collectgroup_list_item, parent, false)

        return DestinationViewHolder(view)
    }

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {

        val data = mData[position]

        holder.destination.text = data.key

        // A value of exactly zero shows a blank amount instead of a formatted zero. The else
        // branch also clears text left from a recycled row.
        if(data.value != .0){
            holder.amount.text = data.value.toFinancial()
        } else {
            holder.amount.text = ""
        }
    }
    override fun getItemCount(): Int {
        return mData.size
    }
}
