package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

/**
 * The adapter gets the dialog's child fragment manager.
 */
fun YearlyTestimonialOverlay.loadTestimonials() {
    binding.testimonialViewpager.adapter =
        YearlyOverviewTestimonialAdapter(childFragmentManager, requireContext())
}
