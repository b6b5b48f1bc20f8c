/*
 * Runs sendAsyncWithContext inside the block given to NavigationManager's executeWithLogin, so
 * that call decides whether and when the request is sent.
 */
package net.fenvevio.droid2.mediator

import android.content.Context
import net.fenvevio.droid2.services.NavigationManager

fun <TResponse> Mediator.sendAsyncWithContextAndLogin(request: IRequest<TResponse>, context: Context, completion: (result: TResponse?, error: Exception?) -> Unit) {
    NavigationManager.getInstance(context).executeWithLogin {
        sendAsyncWithContext(request, context, completion)
    }
}
