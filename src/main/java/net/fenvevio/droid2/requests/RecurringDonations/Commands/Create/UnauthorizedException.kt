/*
 * Declares an exception type with no message or cause.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

class UnauthorizedException : Exception() {
}
