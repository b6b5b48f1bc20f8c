/*
 * Handles UpdateUserAccountCommand by sending a PATCH with the command's Active flag and reporting
 * the outcome through a callback. handle returns at once, and the work runs on a new
 * Default-dispatcher coroutine. The callback receives the Boolean result from updateUserAccount,
 * or false with an exception if the call throws.
 */
package net.fenvevio.droid2.requests.Users.Commands.UpdateUserAccount

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler

class UpdateUserAccountCommandHandler (
    override val requestType: KClass<UpdateUserAccountCommand> = UpdateUserAccountCommand::class
) : IRequestHandler<UpdateUserAccountCommand, Boolean> {
    override fun handle(
        request: UpdateUserAccountCommand,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit
    ) {
        // The scope is neither kept nor cancelled, so the callback runs later on a background
        // thread.
        CoroutineScope(Dispatchers.Default)
            .launch {
                runCatching {
                    updateUserAccount(context, request)
                }.onSuccess {
                    // A response that is not successful still arrives here as false with a null
                    // exception.
                    callBack(it, null)
                }.onFailure {
                    callBack(false, Exception("something went wrong updating the user their account"))
                }
            }
    }

    private suspend fun updateUserAccount(context: Context, command: UpdateUserAccountCommand): Boolean =
        coroutineScope {
            async(Dispatchers.Default) {
                val response = ApiClient(context = context, baseUrl = AppConstants.givtApi.url).patch(
                    endpoint = "api/v2/users/:userId/accounts",
                    body = UpdateUserAccountCommandBody(
                        command.Active
                    )
                )
                // Only the status is read, so the response is closed before checking it.
                response?.close()
                // A null response counts as failure.
                response != null && response.isSuccessful
            }.await()
        }


    private class UpdateUserAccountCommandBody internal constructor (
        val Active: Boolean
    ) {

    }
}
