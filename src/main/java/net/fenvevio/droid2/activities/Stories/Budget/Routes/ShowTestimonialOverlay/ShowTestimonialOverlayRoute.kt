/*
 * Request to show the testimonial overlay over a fragment, optionally opened at a given
 * testimonial id.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowTestimonialOverlay

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class ShowTestimonialOverlayRoute(
    val fragment: Fragment,
    val initialTestimonialId: Int? = null
) : IRequest<Boolean>
