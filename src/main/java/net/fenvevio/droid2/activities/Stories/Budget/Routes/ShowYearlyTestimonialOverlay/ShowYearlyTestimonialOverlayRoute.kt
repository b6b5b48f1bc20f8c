/*
 * Request to show the yearly testimonial overlay, carrying the fragment, an optional starting
 * testimonial id and two flags that are passed on to the overlay.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowYearlyTestimonialOverlay

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class ShowYearlyTestimonialOverlayRoute(
    val fragment: Fragment,
    val initialTestimonialId: Int? = null,
    val toTheDetailPage: Boolean,
    val currentYearBool: Boolean
) : IRequest<Boolean>
