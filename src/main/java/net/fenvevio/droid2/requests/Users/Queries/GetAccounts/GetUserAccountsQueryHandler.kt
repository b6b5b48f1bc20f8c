/*
 * Fetches the stored user's accounts from GivtApi on a background coroutine, using the user guid
 * and bearer token held in Settings. The callback gets the list in a ResponseModel, or an empty
 * model plus the exception.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetAccounts

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.fenvevio.codeshare.api.Accounts.AccountDetailModel
import net.fenvevio.codeshare.api.GivtApi
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel

/**
 * Lists the logged-in user's accounts (credit cards); the result is null when they can't be read.
 */
class GetUserAccountsQueryHandler(
    override val requestType: KClass<GetUserAccountsQuery> = GetUserAccountsQuery::class
) : IRequestHandler<GetUserAccountsQuery, ResponseModel<List<AccountDetailModel>?>?> {

    /**
     * The callback is called from a Dispatchers.Default thread, not the main thread.
     */
    override fun handle(request: GetUserAccountsQuery, context: Context, callBack: (ResponseModel<List<AccountDetailModel>?>?, Exception?) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            // When no guid is stored, `guid!!` throws inside runCatching. That case therefore
            // reaches the callback as a failure with a NullPointerException rather than crashing
            // the coroutine.
            runCatching { GivtApi.User.Accounts().getAccounts(Settings.getUser(context).guid!!, Settings.getBearer(context).Token) }
                .onSuccess { callBack(ResponseModel(it), null) }
                .onFailure { callBack(ResponseModel(null), it as? Exception) }
        }
    }
}
