/*
 * Shows each grouped donation summary as one row with its key and formatted value. Odd rows get a
 * gray stripe, and a tax-deductible icon is shown only for entries flagged true.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.fenvevio.droid2.R
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel

class YearlyDetailRecyclerAdapter(val data: List<DonationSummaryGroupedValueListModel>, val context: Context):
    RecyclerView.Adapter<YearlyDetailViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearlyDetailViewHolder {
        val view: View = mInflater.inflate(R.layout.yearly_detail_overview_givt_gifts, parent, false)
        return YearlyDetailViewHolder(view)
    }
    /**
     * Rows are recycled, so each branch sets its view state outright. Positions 1, 3 and 5 take
     * the gray stripe, and positions 0, 2 and 4 have the item background cleared.
     */
    override fun onBindViewHolder(holder: YearlyDetailViewHolder, position: Int) {
        holder.organisationName.text = data[position].key
        holder.amount.text = data[position].value.toFinancial()
        if (position % 2 != 0) { // if position is odd
            holder.switchColor()
        } else {
            holder.itemView.background = null
        }

        // A null flag counts as not deductible. INVISIBLE hides the icon but keeps its space in
        // the layout.
        if (data[position].taxDeductable != true){
            holder.taxDeductable.visibility = View.INVISIBLE
        } else {
            holder.taxDeductable.visibility = View.VISIBLE
        }
    }

    /**
     * One row per entry, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        return data.count()
    }
}
