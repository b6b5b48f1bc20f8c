/*
 * Holds the values sent to change one external donation; the reply only flags success.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Update

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

/**
 * The id picks which donation's path the request targets.
 */
class UpdateExternalDonationCommand(
        var id: String,
        var amount: Double,
        var cronExpression: String,
        var description: String,
        var taxDeductable: Boolean)
    : IRequest<ResponseModel<Boolean>>
