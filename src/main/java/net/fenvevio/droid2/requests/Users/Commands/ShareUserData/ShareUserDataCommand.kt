/*
 * Mediator request pairing a user id with a share-data body; its declared response is a
 * ResponseModel of Any.
 */
package net.fenvevio.droid2.requests.Users.Commands.ShareUserData

import net.fenvevio.codeshare.api.User.ShareUserData.ShareUserDataCommandBody
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class ShareUserDataCommand (val userId: String, val body: ShareUserDataCommandBody): IRequest<ResponseModel<Any>> {
}
