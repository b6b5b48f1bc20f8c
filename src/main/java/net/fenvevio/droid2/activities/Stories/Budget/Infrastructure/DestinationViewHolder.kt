/*
 * Holds one list row's destination and amount TextViews, found once at creation so that both
 * donation adapters can set their text on every bind.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.fenvevio.droid2.R

class DestinationViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var destination: TextView
    var amount: TextView
    init {
        amount = itemView.findViewById(R.id.amount)
        destination = itemView.findViewById(R.id.destination)
    }
}
