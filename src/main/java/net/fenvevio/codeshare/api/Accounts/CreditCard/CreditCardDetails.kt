/*
 * Carries a card number and type as strings under JSON keys CardNumber and CardType.
 */
package net.fenvevio.codeshare.api.Accounts.CreditCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreditCardDetails(
    @SerialName("CardNumber") val cardNumber: String,
    @SerialName("CardType") val cardType: String
)
