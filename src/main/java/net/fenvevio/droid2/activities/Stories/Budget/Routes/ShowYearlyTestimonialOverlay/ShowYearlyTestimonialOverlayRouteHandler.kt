/*
 * Handles the yearly testimonial overlay request the same way as the plain testimonial route. A
 * YearlyTestimonialOverlay built from all four request fields is added to the budget navigation
 * host container and pushed on the back stack.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowYearlyTestimonialOverlay

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials.YearlyTestimonialOverlay
import net.fenvevio.droid2.mediator.IRequestHandler

class ShowYearlyTestimonialOverlayRouteHandler(
    override val requestType: KClass<ShowYearlyTestimonialOverlayRoute> = ShowYearlyTestimonialOverlayRoute::class
): IRequestHandler<ShowYearlyTestimonialOverlayRoute, Boolean> {

    override fun handle(request: ShowYearlyTestimonialOverlayRoute,
                        context: Context,
                        callBack: (Boolean?, Exception?) -> Unit) {
        // The chain stops at the first null, so nothing happens without an activity.
        // commitAllowingStateLoss commits even after the activity saved its state, and then the
        // added overlay may not survive a restore.
        request.fragment.activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.nav_host_fragment_budget, YearlyTestimonialOverlay(request.initialTestimonialId, request.fragment, request.toTheDetailPage, request.currentYearBool))
            ?.addToBackStack("")
            ?.commitAllowingStateLoss()
    }
}
