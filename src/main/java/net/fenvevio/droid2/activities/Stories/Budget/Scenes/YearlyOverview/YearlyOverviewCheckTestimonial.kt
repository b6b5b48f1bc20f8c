package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowYearlyTestimonialOverlay.ShowYearlyTestimonialOverlayRoute
import net.fenvevio.droid2.activities.Stories.Budget.TestimonialPerGuid
import net.fenvevio.droid2.helpers.Settings

/**
 * Only the yearly view is gated by the stored testimonial; the detail page always requests the
 * overlay.
 */
fun YearlyOverview.showTestimonialIfNeeded(toTheDetailPage: Boolean, currentYear: Boolean) {
    if (!toTheDetailPage) { // Show a Testimonial Overlay if we are viewing a year only. If this is set, we are viewing a month
        val lastViewedTestimonial: TestimonialPerGuid? = Settings.getLastShownTestimonialYearly(requireContext())
        this.overlayShown = true
        // With no stored record this is null, which is not 0, so the overlay is still requested.
        if(lastViewedTestimonial?.lastViewedTestimonial != 0) {
            this.logTestimonial("YearlyOverview")

            this.mediator.sendAsyncWithContext(ShowYearlyTestimonialOverlayRoute(this, 0, toTheDetailPage, currentYear), requireContext()) { model, error -> }
        }
    } else { // If the detail page is shown, always reload the testimonial.
        this.logTestimonial("YearlyOverview")
        this.mediator.sendAsyncWithContext(ShowYearlyTestimonialOverlayRoute(this, 0, toTheDetailPage, currentYear), requireContext()) { model, error -> }
    }
}
