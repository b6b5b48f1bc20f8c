/*
 * Request type with no fields whose declared reply is a nullable ResponseModel of Boolean.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetShareUserData

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class GetShareUserDataQuery : IRequest<ResponseModel<Boolean?>?>
