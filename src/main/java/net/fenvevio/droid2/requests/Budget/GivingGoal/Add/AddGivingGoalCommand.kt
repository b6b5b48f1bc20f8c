/*
 * Asks to save a giving goal and its periodicity, answering with a Boolean.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Add

import net.fenvevio.droid2.mediator.IRequest

class AddGivingGoalCommand(val periodicity: Int, val givingGoal: Int) : IRequest<Boolean> {
}
