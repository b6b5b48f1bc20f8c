/*
 * Handles the yearly detail route by navigating from the request's fragment to the detail
 * destination. Both dates are passed as Gson JSON strings, and success is reported right after
 * navigating.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyDetailOverview

import android.content.Context

import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverviewDirections
import net.fenvevio.droid2.mediator.IRequestHandler

@Suppress("EXPERIMENTAL_API_USAGE")
class OpenYearlyDetailOverviewRouteHandler(override val requestType: KClass<OpenYearlyDetailOverviewRoute> =
                                               OpenYearlyDetailOverviewRoute::class) : IRequestHandler<OpenYearlyDetailOverviewRoute, Boolean> {
    override fun handle(request: OpenYearlyDetailOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // The action takes strings, so each Calendar is converted to its Gson JSON form. This
        // handler does no connectivity or login check before navigating.
        request.fragment.findNavController().navigate(YearlyOverviewDirections.OpenYearlyDetailOverview(Gson().toJson(request.fromDate), Gson().toJson(request.tillDate)))
        // Called only after navigate returns, so if navigation throws, the callback is never
        // invoked.
        callBack.invoke(true, null)
    }
}
