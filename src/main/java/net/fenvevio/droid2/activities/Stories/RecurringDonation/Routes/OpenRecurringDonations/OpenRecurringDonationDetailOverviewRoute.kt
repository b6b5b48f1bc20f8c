/*
 * Carries the fragment to navigate from, plus the recurring donation's id and schedule fields that
 * the detail overview screen receives as navigation arguments.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class OpenRecurringDonationDetailOverviewRoute(
    val fragment: Fragment,
    val recurringDonationId: String,

    val numberOfTurns: Int,
    val amountPerTurn: Double,
    val cronExpression: String,
    val startDate: String,
    val collectGroupName: String
    ): IRequest<Boolean>
