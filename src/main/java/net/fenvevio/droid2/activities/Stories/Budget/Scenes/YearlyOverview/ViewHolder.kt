/*
 * Holds the amount and destination text views, found once from a row view, so callers can fill
 * them without looking them up again.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import android.view.View
import android.widget.TextView

import net.fenvevio.droid2.R

class ViewHolder(private val itemView: View) {
    var amount: TextView
    var destination: TextView

    init {
        amount = itemView.findViewById(R.id.amount)
        destination = itemView.findViewById(R.id.destination)
    }
}
