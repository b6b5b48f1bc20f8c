/*
 * Handles the registration-success route by starting the registration-complete screen, then
 * playing a slide-in-from-right transition and closing the calling activity together with the
 * activities below it in its task that share its affinity. The callback parameter is not used in
 * the shown handle body.
 */
package net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistrationSuccess

import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Registration.RegistrationCompleteActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler

class OpenRegistrationSuccessRouteHandler(override val requestType: KClass<OpenRegistrationSuccessRoute> = OpenRegistrationSuccessRoute::class) :
    IRequestHandler<OpenRegistrationSuccessRoute, Boolean> {
    override fun handle(
        request: OpenRegistrationSuccessRoute,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit
    ) {
        // The activity is started before finishAffinity runs, so the complete screen is already
        // launched when the registration screens are torn down.
        context.startActivity(Intent(context, RegistrationCompleteActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        (context as BaseActivity).apply {
            overridePendingTransition(
                R.anim.slidein_from_right,
                R.anim.slideout_to_left
            )
            finishAffinity()
        }
    }
}
