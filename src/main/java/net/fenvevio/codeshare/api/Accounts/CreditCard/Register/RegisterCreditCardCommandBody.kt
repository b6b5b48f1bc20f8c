/*
 * Serializable request payload that pairs a payment method token with a user id.
 */
package net.fenvevio.codeshare.api.Accounts.CreditCard.Register

import kotlinx.serialization.Serializable

@Serializable
open class RegisterCreditCardCommandBody(
    val paymentMethodToken: String,
    val userId: String,
)
