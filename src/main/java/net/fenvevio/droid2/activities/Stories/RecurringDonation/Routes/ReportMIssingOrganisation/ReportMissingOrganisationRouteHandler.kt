/*
 * Opens AboutActivity with a "prefilledText" extra whose value is taken from the
 * missing-organisation string resource.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.ReportMIssingOrganisation

import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.AboutActivity
import net.fenvevio.droid2.mediator.IRequestHandler

class ReportMissingOrganisationRouteHandler(
    override val requestType: KClass<ReportMissingOrganisationRoute> = ReportMissingOrganisationRoute::class
):
    IRequestHandler<ReportMissingOrganisationRoute, Void> {

    override fun handle(request: ReportMissingOrganisationRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        val intent = Intent(context, AboutActivity::class.java)
        // The string is resolved through the given context, so the prefilled text follows that
        // context's language configuration.
        intent.putExtra("prefilledText", context.resources.getString(R.string.ReportMissingOrganisationPrefilledText))
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
        // Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
