/*
 * Draws one row per month of a year, with a two-part bar and a grand total for each month. The
 * init block merges the via-Givt and not-via-Givt lists into per-month totals. The largest of
 * these totals becomes referenceValue, and each segment's width is scaled against it. Segment
 * widths are set after layout, because they depend on the measured bar width. Rows match list
 * entries by a "year-MM" key built from the row position.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Infrastructure

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormatSymbols
import java.util.Calendar

import kotlin.math.roundToInt

import net.fenvevio.droid2.R
import net.fenvevio.droid2.extensions.changeWidth
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel

class MonthlyTotalsRecyclerViewAdapter(private val context: Context,
                                       private val year: Int,
                                       private val viaGivt: List<DonationSummaryGroupedValueListModel>,
                                       private val notViaGivt: List<DonationSummaryGroupedValueListModel>) :
        RecyclerView.Adapter<MonthlyTotalViewHolder>() {

    /**
     * When a key appears more than once, only the first entry of each list adds to that month's
     * total.
     */
    private var mergedList = mutableListOf<DonationSummaryGroupedValueListModel>()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var referenceValue: Double = 0.0

    init {
        // Per-month totals: copies of the via-Givt entries plus the matching not-via-Givt values
        viaGivt.forEach { model ->
            mergedList.add(DonationSummaryGroupedValueListModel(model.key, model.value, model.count, model.taxDeductable))
        }
        // Only the copies are changed, so the original viaGivt values stay separate for the
        // via-Givt bar segment.
        mergedList.forEach { model ->
            val notViaModel = notViaGivt.firstOrNull { it.key == model.key }
            if (notViaModel != null) {
                model.value += notViaModel.value
            }
        }
        // A month found only in notViaGivt is added as the same object, not a copy.
        notViaGivt.forEach { model ->
            if (mergedList.none { it.key == model.key }) {
                mergedList.add(model)
            }
        }
        // The highest monthly total is the full bar width
        this.referenceValue = mergedList.maxByOrNull { it.value }?.value ?: 0.0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyTotalViewHolder {
        val view = mInflater.inflate(R.layout.yearly_overview_monthly_totals, parent, false)
        return MonthlyTotalViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthlyTotalViewHolder, position: Int) {
        // Position 2 builds the key "<year>-03". Keys in the lists must use this zero-padded form,
        // or the month shows no bars and a zero total.
        val key = "$year-${(position + 1).toString().padStart(2, '0')}"
        // The listener removes itself, so it runs once per bind, after barWrapper has a real
        // width.
        holder.monthBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            holder.monthBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val viaModel = viaGivt.firstOrNull { it.key == key }
            val notViaModel = notViaGivt.firstOrNull { it.key == key }
            val fullWidth = holder.barWrapper.width.toDouble()
            if (viaModel != null) {
                // With a via value of 40, a not-via value of 60, a referenceValue of 100 and a
                // width of 500, the segments are 200 and 300 wide. The zero check avoids a NaN,
                // which roundToInt would reject.
                val relativeWidth = if (referenceValue == 0.0) 0.0 else viaModel.value / referenceValue * fullWidth
                holder.viaGivt.changeWidth(relativeWidth.roundToInt())
            } else {
                holder.viaGivt.changeWidth(0)
            }
            if (notViaModel != null) {
                val relativeWidth = if (referenceValue == 0.0) 0.0 else notViaModel.value / referenceValue * fullWidth
                holder.notViaGivt.changeWidth(relativeWidth.roundToInt())
            } else {
                holder.notViaGivt.changeWidth(0)
            }
          }
        })


        val dfs = DateFormatSymbols()
        // Month names come from the default locale. Position 0 gives the first month, and the
        // first three characters become the label.
        val monthName = dfs.months[position]
        holder.label.text = monthName.subSequence(0, 3)
        // A month with no entries in either list shows a total of 0.
        holder.amountGrandTotal.text = mergedList.firstOrNull { it.key == key }?.value?.toFinancial()
                ?: 0.0.toFinancial()
    }

    override fun getItemCount(): Int {
        // For the current year, rows stop at the current month: a Calendar.MONTH of 4, which is
        // zero-based, gives 5 rows. Any other year shows all 12 months.
        return if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            Calendar.getInstance().get(Calendar.MONTH) + 1
        } else {
            12
        }
    }
}
