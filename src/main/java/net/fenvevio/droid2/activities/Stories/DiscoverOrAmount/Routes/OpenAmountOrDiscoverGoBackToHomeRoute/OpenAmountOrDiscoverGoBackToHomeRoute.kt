package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverGoBackToHomeRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

/**
 * Sent from the success scene ("Ready") to go back to the home scene.
 */
class OpenAmountOrDiscoverGoBackToHomeRoute(var fragment: Fragment) : IRequest<Void>
