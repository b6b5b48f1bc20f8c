/*
 * Handles the testimonial overlay request by adding a TestimonialOverlay, built from the request's
 * id and fragment, into the budget navigation host container of that fragment's activity. The
 * transaction goes on the back stack, so a back press removes the overlay again. If the fragment
 * has no activity, the null-safe chain does nothing.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowTestimonialOverlay

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials.TestimonialOverlay
import net.fenvevio.droid2.mediator.IRequestHandler

class ShowTestimonialOverlayRouteHandler(
    override val requestType: KClass<ShowTestimonialOverlayRoute> = ShowTestimonialOverlayRoute::class
): IRequestHandler<ShowTestimonialOverlayRoute, Boolean> {

    override fun handle(request: ShowTestimonialOverlayRoute,
                        context: Context,
                        callBack: (Boolean?, Exception?) -> Unit) {
        request.fragment.activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.nav_host_fragment_budget, TestimonialOverlay(request.initialTestimonialId, request.fragment))
            ?.addToBackStack("")
            ?.commitAllowingStateLoss()
    }
}
