/*
 * Request that holds the source fragment, an optional donation id and the date range to open the
 * donation form with.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation

import androidx.fragment.app.Fragment

import java.util.Calendar

import net.fenvevio.droid2.mediator.IRequest

class OpenAddExternalDonationRoute(
    val fragment: Fragment,
    val donationId: String?,
    val fromDate: Calendar,
    val tillDate: Calendar) : IRequest<Boolean> {
}
