/*
 * Wraps a registration body as a mediator request whose declared response is a ResponseModel
 * holding a UserDetailModel.
 */
package net.fenvevio.droid2.requests.Users.Commands.RegisterUserCommand

import net.fenvevio.codeshare.api.User.Register.RegisterUserCommandBody
import net.fenvevio.codeshare.api.User.UserDetailModel
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class RegisterUserCommand (val body: RegisterUserCommandBody): IRequest<ResponseModel<UserDetailModel>> {

}
