/*
 * Reads the stored user's share-data flag from GivtApi on a background coroutine, with the guid
 * and bearer token taken from Settings. The callback gets the flag in a ResponseModel, or an empty
 * model plus the exception.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetShareUserData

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
 * Reads the logged-in user's share-data flag; the result is null when it can't be read.
 */
class GetShareUserDataQueryHandler(
    override val requestType: KClass<GetShareUserDataQuery> = GetShareUserDataQuery::class
) : IRequestHandler<GetShareUserDataQuery, ResponseModel<Boolean?>?> {

    /**
     * The callback runs on a Dispatchers.Default thread.
     */
    override fun handle(request: GetShareUserDataQuery, context: Context, callBack: (ResponseModel<Boolean?>?, Exception?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            // A missing guid makes `!!` throw inside runCatching, so it is reported as a failure
            // with a NullPointerException.
            runCatching { GivtApi.User.getShareData(Settings.getUser(context).guid!!, Settings.getBearer(context).Token) }
                .onSuccess { callBack(ResponseModel(it), null) }
                .onFailure { callBack(ResponseModel(null), it as? Exception) }
        }
    }
}
