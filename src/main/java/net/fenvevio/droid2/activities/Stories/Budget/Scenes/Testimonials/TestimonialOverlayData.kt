package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.view.View

/**
 * Attaches a new adapter on every call, then scrolls to initialTestimonial when it is in range;
 * otherwise page 0 stays shown.
 */
fun TestimonialOverlay.loadTestimonials() {
    val adapter = TestimonialAdapter(childFragmentManager, requireContext())
    binding.testimonialViewpager.adapter = adapter

    // One page needs no indicator.
    if (adapter.count == 1){
        binding.viewPagerIndicator.visibility = View.GONE
    }

    // Only jump to the initial testimonial when the adapter has a page for it
    if (initialTestimonial != null && initialTestimonial < adapter.count) {
        binding.testimonialViewpager.setCurrentItem(initialTestimonial, true)
    }
}
