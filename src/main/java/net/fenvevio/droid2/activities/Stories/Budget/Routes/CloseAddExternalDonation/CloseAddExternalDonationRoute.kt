/*
 * Request that carries the fragment to pop back from, typed to a Boolean result.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.CloseAddExternalDonation

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class CloseAddExternalDonationRoute(val fragment: Fragment) : IRequest<Boolean> {
}
