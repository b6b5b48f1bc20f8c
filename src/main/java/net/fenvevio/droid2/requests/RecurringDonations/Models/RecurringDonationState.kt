/*
 * The lifecycle of a recurring donation, which Gson maps from the names "0", "1" and "2".
 */
package net.fenvevio.droid2.requests.RecurringDonations.Models

import com.google.gson.annotations.SerializedName

enum class RecurringDonationState {
    @SerializedName("0")
    Cancelled,
    @SerializedName("1")
    Active,
    @SerializedName("2")
    Finished
}
