/*
 * Looks up a row's amount text, name text and tax icon once per holder, so binding can reuse them,
 * and can tint the row gray.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyDetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.fenvevio.droid2.R

class YearlyDetailViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
  var amount: TextView = itemView.findViewById(R.id.amount)
  var organisationName: TextView = itemView.findViewById(R.id.organsiation_name)
  var taxDeductable: ImageView = itemView.findViewById(R.id.tax_deductable)

  /**
   * Finds super_view on every call and gives it the light gray color from resources. Nothing here
   * reverses it.
   */
  fun switchColor(){
    (itemView.findViewById<View>(R.id.super_view) as ConstraintLayout)
      .setBackgroundColor(itemView.context.resources.getColor(R.color.givtLightGray))
  }
}
