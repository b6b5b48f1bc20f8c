/*
 * Holds a zip code and a payment method token as read-only values.
 */
package net.fenvevio.droid2.services.interfaces

open class WePayCreditCardInfo(val ZipCode: String, val PaymentMethodToken: String)
