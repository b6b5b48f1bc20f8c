/*
 * Holds one entry of a grouped donation summary, with its fields read from JSON by Gson.
 */
package net.fenvevio.droid2.requests.Budget.Models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds the capitalised JSON keys to these properties; count stays a generic
 * Number, and taxDeductable may be null.
 */
class DonationSummaryGroupedValueListModel(@SerializedName("Key") var key: String,
                                           @SerializedName("Value") var value: Double,
                                           @SerializedName("Count") var count: Number,
                                           @SerializedName("TaxDeductable") var taxDeductable: Boolean?)
