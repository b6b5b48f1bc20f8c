/*
 * Holds the organisation name from a donation-created response, which may be null.
 */
package net.fenvevio.droid2.requests.Donations.Models

data class DonationCreatedResponseModel(
    val organisationName: String?
)
