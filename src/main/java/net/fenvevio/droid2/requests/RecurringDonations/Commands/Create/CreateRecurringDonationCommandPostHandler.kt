/*
 * After a create request, broadcasts the RECURRING_DONATION_CREATED action, but only when the
 * response result is true, so that receivers registered for it can react.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

import net.fenvevio.droid2.mediator.IRequestPostProcessor
import net.fenvevio.droid2.models.ResponseModel

class CreateRecurringDonationCommandPostHandler(override val requestType: KClass<CreateRecurringDonationCommand> = CreateRecurringDonationCommand::class) : IRequestPostProcessor<CreateRecurringDonationCommand, ResponseModel<Boolean>> {

    override fun handle(request: CreateRecurringDonationCommand, response: ResponseModel<Boolean>?, context: Context) {
        // A null response or a false result returns without broadcasting.
        if (response?.result != true){
            return
        }

        // The intent carries only the action, with no extras.
        val intent = Intent()
        intent.action = "RECURRING_DONATION_CREATED"
        context.sendBroadcast(intent)
    }
}
