/*
 * Carries the fields for creating an external donation, and is answered with a ResponseModel
 * holding a Boolean success flag.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create

import java.util.Date

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class CreateExternalDonationCommand(
    var creationDate: Date,
    var description: String,
    var amount: Double,
    var cronExpression: String?,
    var taxDeductable: Boolean = false
) : IRequest<ResponseModel<Boolean>>
