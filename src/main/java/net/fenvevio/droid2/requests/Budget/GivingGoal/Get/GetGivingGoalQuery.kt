/*
 * Empty request type with no parameters; dispatching it yields a GivingGoal.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Get

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal

class GetGivingGoalQuery : IRequest<GivingGoal> {
}
