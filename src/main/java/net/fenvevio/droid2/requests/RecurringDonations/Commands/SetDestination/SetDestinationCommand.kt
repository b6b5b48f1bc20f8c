/*
 * A request that carries a chosen collect group, whose handler answers with a Boolean.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.SetDestination

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel

class SetDestinationCommand(internal var destination: CollectGroupDetailModel) : IRequest<Boolean>
