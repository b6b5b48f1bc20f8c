/*
 * Before a create request runs, copies the collect group's nameSpace onto the command, which
 * supplies the namespace that toRecurringDTOModel requires to be non-null.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.mediator.IRequestPreProcessor
import net.fenvevio.droid2.models.ResponseModel

class CreateRecurringDonationGetNamespacePreHandler(override val requestType: KClass<CreateRecurringDonationCommand> = CreateRecurringDonationCommand::class)  : IRequestPreProcessor<CreateRecurringDonationCommand, ResponseModel<Boolean>> {
    override fun handle(request: CreateRecurringDonationCommand, context: Context) {
        request.namespace = request.collectGroup.nameSpace
    }
}
