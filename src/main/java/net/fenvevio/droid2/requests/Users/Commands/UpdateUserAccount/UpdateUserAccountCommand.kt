/*
 * Mediator request carrying one Active flag, false by default, answered with a Boolean.
 */
package net.fenvevio.droid2.requests.Users.Commands.UpdateUserAccount

import net.fenvevio.droid2.mediator.IRequest

class UpdateUserAccountCommand (val Active: Boolean = false) : IRequest<Boolean> {}
