/*
 * Sends the registration body to GivtApi.User.register on a background coroutine. The callback
 * gets the returned user detail wrapped in a ResponseModel, or an empty model together with the
 * thrown exception.
 */
package net.fenvevio.droid2.requests.Users.Commands.RegisterUserCommand

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.fenvevio.codeshare.api.GivtApi
import net.fenvevio.codeshare.api.User.UserDetailModel
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel

/**
 * Registers the US user's details on the server; the result is null when that fails.
 */
class RegisterUserCommandHandler(
    override val requestType: KClass<RegisterUserCommand> = RegisterUserCommand::class
) : IRequestHandler<RegisterUserCommand, ResponseModel<UserDetailModel>> {

    override fun handle(request: RegisterUserCommand, context: Context, callBack: (ResponseModel<UserDetailModel>?, Exception?) -> Unit) {
        // The callback runs on a Dispatchers.Default thread, not the main thread, so a caller that
        // updates views must switch threads itself.
        CoroutineScope(Dispatchers.Default).launch {
            // runCatching also catches Errors. Those fail the `as? Exception` cast and reach the
            // callback as a null exception, so the empty model is then the only sign of failure.
            runCatching { GivtApi.User.register(request.body) }
                .onSuccess { callBack(ResponseModel(it), null) }
                .onFailure { callBack(ResponseModel(null), it as? Exception) }
        }
    }
}
