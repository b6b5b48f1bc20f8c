/*
 * A Gson model of one turn's status, amount, flags and text timestamp, which can be parsed into a
 * Date on demand.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class RecurringDonationTurnDetail(
        @SerializedName("Status") val status: Int,
        @SerializedName("Timestamp") val timestamp: String,
        @SerializedName("Amount") val amount: Double,
        @SerializedName("GiftAidEnabled") val giftAidEnabled: Boolean,
        @SerializedName("IsFutureDonation") val isFutureDonation: Boolean = false) {

        val confirmationDateAsDateTime: Date
            get() {
                // A new formatter is built on every read. The pattern has no zone, so the time is
                // read in the device's default zone. Extra trailing text is ignored, but a
                // mismatched start throws ParseException.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return dateFormat.parse(timestamp)
            }
}
