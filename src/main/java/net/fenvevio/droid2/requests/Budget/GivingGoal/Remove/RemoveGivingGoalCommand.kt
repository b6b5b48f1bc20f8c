/*
 * Empty command; dispatching it deletes the goal and yields a Boolean.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Remove

import net.fenvevio.droid2.mediator.IRequest

class RemoveGivingGoalCommand : IRequest<Boolean> {
}
