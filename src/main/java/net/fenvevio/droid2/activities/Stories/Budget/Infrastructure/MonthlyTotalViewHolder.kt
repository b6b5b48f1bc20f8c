/*
 * Caches the views of one monthly-total row. The adapter sets the width of the via-Givt and
 * not-via-Givt views relative to barWrapper's width, and it fills the label and grand total.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.fenvevio.droid2.R

class MonthlyTotalViewHolder : RecyclerView.ViewHolder {
    var monthBar: ConstraintLayout = itemView.findViewById(R.id.month_bar)
    var label: TextView = itemView.findViewById(R.id.month_label)
    var viaGivt: View = itemView.findViewById(R.id.amount_via_givt)
    var notViaGivt: View = itemView.findViewById(R.id.amount_not_via_givt)
    var amountGrandTotal: TextView = itemView.findViewById(R.id.amount_grand_total)
    /**
     * The measured width of this view counts as the full bar length, so it must be laid out before
     * the bar widths can be computed.
     */
    var barWrapper: LinearLayoutCompat = itemView.findViewById(R.id.bar_wrapper)

    constructor(itemView: View) : super(itemView) {
    }

}
