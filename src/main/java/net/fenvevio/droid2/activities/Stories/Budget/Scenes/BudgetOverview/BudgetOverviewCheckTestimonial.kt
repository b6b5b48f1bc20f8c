package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import java.text.SimpleDateFormat
import java.util.Calendar
import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowTestimonialOverlay.ShowTestimonialOverlayRoute
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials.TestimonialAdapter
import net.fenvevio.droid2.helpers.Settings

/**
 * Shows the testimonial overlay at most once per BudgetOverview instance, guarded by overlayShown.
 * With no stored record it starts at testimonial 0. Otherwise it waits for a later calendar month
 * than the stored one and then advances to the next testimonial id. It stops when no newer
 * testimonial exists.
 */
fun BudgetOverview.showTestimonialIfNeeded() {
    val lastShownTestimonial = Settings.getLastShownTestimonial(requireContext())

    if (lastShownTestimonial == null && !overlayShown) {
        overlayShown = true

        // Both result arguments of the completion callback are ignored.
        mediator.sendAsyncWithContext(ShowTestimonialOverlayRoute(this, 0), requireContext()) {_,_ -> }
    } else if (lastShownTestimonial != null && !overlayShown) {
        val currentDateMonth = Calendar.getInstance()

        // The stored date holds only year and month, so the comparison below works at month
        // granularity.
        val dateParser = SimpleDateFormat("yyyy-MM")
        val lastShownTestimonialDate = Calendar.getInstance()
        lastShownTestimonialDate.time = dateParser.parse(lastShownTestimonial.lastViewdDate)

        // True when the current year is later, or the year matches and the month is later; for
        // example, month 11 last year versus month 2 this year passes on the year check.
        val nextMonth = (currentDateMonth.get(Calendar.YEAR) == lastShownTestimonialDate.get(Calendar.YEAR) &&
                (currentDateMonth.get(Calendar.MONTH) > lastShownTestimonialDate.get(Calendar.MONTH))) ||
                currentDateMonth.get(Calendar.YEAR) > lastShownTestimonialDate.get(Calendar.YEAR)

        if (nextMonth) {

            val lastViewedTestimonial = lastShownTestimonial.lastViewedTestimonial

            // The highest id among the adapter's testimonials; the !! throws if that list is
            // empty.
            val latestTestimonialId =
                TestimonialAdapter(
                    requireActivity().supportFragmentManager,
                    requireContext()
                ).testimonials.maxByOrNull { e -> e.id }!!.id

            // Returning here leaves overlayShown false, so a later call can check again.
            if (lastViewedTestimonial >= latestTestimonialId) return
            overlayShown = true

            mediator.sendAsyncWithContext(
                ShowTestimonialOverlayRoute(
                    this, lastShownTestimonial.lastViewedTestimonial + 1
                ), requireContext()
            ) {_,_ -> }
        }
    }
}
