/*
 * Shows the update alert by starting AlertDialogActivity in a new task with a fade-in transition.
 * handle never calls the callback, so callers get no result.
 */
package net.fenvevio.droid2.requests.Infrastructure.Alerts.ShowUpdate

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Infrastructure.AlertDialogActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import kotlin.reflect.KClass

class ShowUpdateAlertHandler(override val requestType: KClass<ShowUpdateAlert> = ShowUpdateAlert::class): IRequestHandler<ShowUpdateAlert, Boolean> {
    override fun handle(
        request: ShowUpdateAlert,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit
    ) {
        val intent = Intent(context, AlertDialogActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The next line casts the context to AppCompatActivity to set the transition, so any other
        // Context throws after the activity has started.
        context.startActivity(intent)
        (context as AppCompatActivity).overridePendingTransition(R.anim.fadein, R.anim.noanim)
    }
}
