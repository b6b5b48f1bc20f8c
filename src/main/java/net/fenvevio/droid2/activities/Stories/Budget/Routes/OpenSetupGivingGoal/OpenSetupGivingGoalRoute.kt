/*
 * Request to open goal setup from a fragment. editingMode defaults to false, which the handler
 * maps to argument 0.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class OpenSetupGivingGoalRoute(val fragment: Fragment, val editingMode: Boolean = false) : IRequest<Boolean> {
}
