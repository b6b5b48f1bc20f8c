/*
 * Sends the share-data choice for request.userId to GivtApi.User.shareData, authorised by the
 * stored bearer token, on a background coroutine. The callback gets the server's answer in a
 * ResponseModel, or an empty model and the exception.
 */
package net.fenvevio.droid2.requests.Users.Commands.ShareUserData

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.fenvevio.codeshare.api.GivtApi
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel

/**
 * Saves whether the user shares their data with the organisations; the result is the saved flag.
 */
class ShareUserDataCommandHandler(
    override val requestType: KClass<ShareUserDataCommand> = ShareUserDataCommand::class
) : IRequestHandler<ShareUserDataCommand, ResponseModel<Any>> {

    /**
     * The callback is invoked from a Dispatchers.Default thread.
     */
    override fun handle(request: ShareUserDataCommand, context: Context, callBack: (ResponseModel<Any>?, Exception?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            // The token is read from Settings inside runCatching, so a failure while reading it is
            // also reported through onFailure instead of being thrown.
            runCatching { GivtApi.User.shareData(request.userId, Settings.getBearer(context).Token, request.body) }
                .onSuccess { callBack(ResponseModel(it), null) }
                .onFailure { callBack(ResponseModel(null), it as? Exception) }
        }
    }
}
