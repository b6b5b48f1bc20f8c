package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

/**
 * The adapter gets the activity's fragment manager, not the dialog's child manager.
 */
fun YearlyTestimonialOverlay.loadTestimonials() {
    binding.testimonialViewpager.adapter =
        YearlyOverviewTestimonialAdapter(requireActivity().supportFragmentManager, requireContext())
}
