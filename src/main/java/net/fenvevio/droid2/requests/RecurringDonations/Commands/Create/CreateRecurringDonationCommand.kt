/*
 * Holds the input for creating a recurring donation as a request whose answer is a
 * ResponseModel<Boolean>. The caller supplies the constructor values. cronExpression, startDate
 * and namespace start null, and the cron and namespace pre-handlers fill them in before
 * toRecurringDTOModel builds the RecurringDonation that gets posted.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

import java.util.Calendar
import java.util.Date

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonation

class CreateRecurringDonationCommand (internal var userId: String,
                                      internal var collectGroup: CollectGroupDetailModel,
                                      internal var amountPerTurn: Double,
                                      internal var frequency: Int,
                                      internal var endsAfterTurns: Int,
                                      internal var selectedStartDate: Calendar,
                                      internal var country: String
)
    : IRequest<ResponseModel<Boolean>> {

    //region Properties
    var cronExpression: String? = null
    var startDate: Date? = null
    var namespace: String? = null

    /**
     * The !! assertions throw a NullPointerException if this runs before both pre-handlers have
     * set their fields.
     */
    fun toRecurringDTOModel(): RecurringDonation {
        return RecurringDonation(
            null,
            userId, // userId
            cronExpression!!, // cronExpression
            startDate!!, // startDate
            amountPerTurn, // amountPerTurn
            null,
            namespace!!, // namespace
            endsAfterTurns, // endsAfterTurns
            country // country
        )
    }
    //endregion
}
