/*
 * Request carrying a payment method token and a user id, answered with a ResponseModel of String.
 */
package net.fenvevio.droid2.requests.Users.Commands.CreateMandateForUser

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class CreateMandateForUserCommand(
    val paymentMethodToken: String,
    val userId: String
) : IRequest<ResponseModel<String>>
