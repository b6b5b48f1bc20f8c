/*
 * Lists three grouping choices, which Gson reads and writes as the strings "0" to "2" rather than
 * as the constant names.
 */
package net.fenvevio.droid2.requests.Budget.Models

import com.google.gson.annotations.SerializedName

enum class SummaryGroupType {
	@SerializedName("0") PerMonth,
	@SerializedName("1") PerYear,
	@SerializedName("2") PerDestination
	
}
