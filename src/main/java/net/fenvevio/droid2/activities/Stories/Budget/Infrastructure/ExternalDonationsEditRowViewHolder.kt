/*
 * Looks up the four views of an editable external-donation row once, so the edit adapter can fill
 * them and attach the edit and delete listeners.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.fenvevio.droid2.R

class ExternalDonationsEditRowViewHolder : RecyclerView.ViewHolder {
    var destination: TextView = itemView.findViewById(R.id.budget_edit_destination)
    var amount: TextView = itemView.findViewById(R.id.budget_edit_amount)
    var editView: View = itemView.findViewById(R.id.layoutEdit)
    var deleteView: View = itemView.findViewById(R.id.layoutDelete)

    constructor(itemView: View) : super(itemView) {
    }
}
