/*
 * Holds a user ID with a mutable testimonial number and date string.
 */
package net.fenvevio.droid2.activities.Stories.Budget

class TestimonialPerGuid(val userId: String, var lastViewedTestimonial: Int, var lastViewdDate: String) {

}
