/*
 * Handles the set-destination request by handing its collect group to the shared
 * recurring-donation settings and then reporting success.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.SetDestination

import android.content.Context
import net.fenvevio.droid2.activities.Stories.RecurringDonation.RecurringDonationSettings
import net.fenvevio.droid2.mediator.IRequestHandler
import kotlin.reflect.KClass

class SetDestinationCommandHandler (override val requestType: KClass<SetDestinationCommand> = SetDestinationCommand::class)
    : IRequestHandler<SetDestinationCommand, Boolean> {

    override fun handle(request: SetDestinationCommand,
                        context: Context,
                        callBack: (Boolean?, Exception?) -> Unit) {
        RecurringDonationSettings.setDestination(request.destination)

        // The callback runs on the caller's thread after setDestination returns, and it always
        // receives true with no exception.
        callBack.invoke(true, null)
    }
}
