/*
 * Registers a credit card payment token for the user through GivtApi on a background coroutine and
 * reports the result through a callback. On a non-empty response it stores CreditCard as the
 * account type, marks the mandate signed and registration as not needed, and only then calls back
 * with the response string. Otherwise it returns a ResponseModel holding null.
 */
package net.fenvevio.droid2.requests.Users.Commands.CreateMandateForUser

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.fenvevio.codeshare.api.Accounts.CreditCard.Register.RegisterCreditCardCommandBody
import net.fenvevio.codeshare.api.GivtApi
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.ResponseModel

class CreateMandateForUserCommandHandler(
    override val requestType: KClass<CreateMandateForUserCommand> = CreateMandateForUserCommand::class
) : IRequestHandler<CreateMandateForUserCommand, ResponseModel<String>> {

    override fun handle(
        request: CreateMandateForUserCommand,
        context: Context,
        callBack: (ResponseModel<String>?, Exception?) -> Unit
    ) {
        val body = RegisterCreditCardCommandBody(request.paymentMethodToken, request.userId)

        // The callback runs on a Dispatchers.Default thread, not the main thread, so callers that
        // touch UI must switch threads.
        CoroutineScope(Dispatchers.Default).launch {
            runCatching {
                GivtApi.User.Accounts().registerCreditCard(request.userId, Settings.getBearer(context).Token, body)
            }.onSuccess {
                if (it.isNotEmpty()) {
                    Settings.setAccountType(AccountType.CreditCard, context)
                    Settings.setSetting(Settings.AppSetting.MandateSigned, true, context)
                    Settings.setSetting(Settings.AppSetting.NeedsRegistration, false, context)
                    callBack(ResponseModel(it), null)
                } else {
                    callBack(ResponseModel(null), null)
                }
            }.onFailure {
                callBack(ResponseModel(null), null)
            }
        }
    }
}
