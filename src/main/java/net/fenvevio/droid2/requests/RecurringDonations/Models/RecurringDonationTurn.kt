/*
 * One turn of a recurring donation, with its donation id, confirmation time and amount.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Models

import java.util.Date

data class RecurringDonationTurn(
        val donationId: Int,
        val confirmDateTime: Date,
        val amount: Double)
