/*
 * Handles the registration route by checking connectivity, then fetching the user's meta
 * information and choosing among three outcomes. With no network, or when the fetch yields null,
 * an error dialog is shown. When the meta has no years with donations, a "no donations" dialog is
 * shown. Otherwise the registration activity is started with the request's credentials. Every
 * branch casts the context to BaseActivity or starts an activity from it, so callers must pass an
 * activity context.
 */
package net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistration

import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationInitialActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager

class OpenRegistrationRouteHandler(override val requestType: KClass<OpenRegistrationRoute> = OpenRegistrationRoute::class) : IRequestHandler<OpenRegistrationRoute, Boolean> {
    override fun handle(request: OpenRegistrationRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // The offline case is checked before any fetch, so no meta request is made without a
        // network.
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            // The fetch is asynchronous, so dialogs and the activity start happen from its
            // callback.
            UserManager.getInstance(context).fetchMetaInformation { meta ->
                if (meta != null) {
                    if (meta.yearsWithGivts.isEmpty()) {
                        (context as BaseActivity).showDialog(context.getString(R.string.NoDonationsFoundOnRegistrationMessage), context.getString(R.string.RegistrationErrorTitle))
                    } else {
                        val intent = Intent(context, USRegistrationInitialActivity::class.java)
                        intent.putExtra("Email", request.email)
                        // The password may be null and is put into the intent as given.
                        intent.putExtra("Password", request.password)
                        // Marks the start as new-task so it can be launched from the context
                        // passed in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                } else {
                    (context as BaseActivity).showDialog(context.getString(R.string.AuthenticationIssueMessage), context.getString(R.string.ErrorOccurred))
                }
            }
        }
    }
}
