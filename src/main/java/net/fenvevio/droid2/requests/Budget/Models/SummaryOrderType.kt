/*
 * Lists four ordering choices, which Gson maps to and from the strings "0" to "3" rather than the
 * constant names.
 */
package net.fenvevio.droid2.requests.Budget.Models

import com.google.gson.annotations.SerializedName

enum class SummaryOrderType {
	@SerializedName("0") Key,
	@SerializedName("1") Count,
	@SerializedName("2") Sum,
	@SerializedName("3") DonationDate
}
