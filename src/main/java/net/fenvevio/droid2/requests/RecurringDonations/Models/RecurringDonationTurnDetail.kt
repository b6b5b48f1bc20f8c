package net.fenvevio.droid2.requests.RecurringDonations.Models

import java.text.SimpleDateFormat
import java.util.Date

data class RecurringDonationTurnDetail(
        val Status: Int,
        val Timestamp: String,
        val Amount: Double,
        val GiftAidEnabled: Boolean,
        val IsFutureDonation: Boolean = false) {

        val confirmationDateAsDateTime: Date
            get() {
                // The timestamp is parsed again on every access, in the device's default time
                // zone. Trailing text such as fractional seconds is ignored, and a malformed
                // timestamp throws ParseException.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return dateFormat.parse(Timestamp)
            }
}
