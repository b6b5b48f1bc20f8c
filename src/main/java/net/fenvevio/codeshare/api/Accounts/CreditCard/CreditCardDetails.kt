package net.fenvevio.codeshare.api.Accounts.CreditCard

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
class CreditCardDetails(
    val CardNumber: String,
    val CardType: String
)
