/*
 * Serializable response that returns an integer id with card details; kotlinx.serialization keeps
 * the capitalized property names as the field keys.
 */
package net.fenvevio.codeshare.api.Accounts.CreditCard.Register

import kotlinx.serialization.Serializable
import net.fenvevio.codeshare.api.Accounts.CreditCard.CreditCardDetails

@Serializable
class RegisterCreditCardCommandResponse(
    val Id: Int,
    val CreditCardDetails: CreditCardDetails,
)
