/*
 * Names, by guid, the external donation to delete, and is answered with a Boolean ResponseModel.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Delete

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class DeleteExternalDonationCommand(
        var guid: String
) : IRequest<ResponseModel<Boolean>>
