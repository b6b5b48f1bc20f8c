/*
 * Holds the external donations parsed from a successful response, in result.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll

import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel

class GetAllExternalDonationsResponseModel(var result: List<ExternalDonationModel>)
