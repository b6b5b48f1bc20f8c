package net.fenvevio.codeshare.api.Accounts

import kotlinx.serialization.Serializable
import net.fenvevio.codeshare.api.Accounts.CreditCard.CreditCardDetails

/**
 * Property names serve as JSON keys, so renaming them changes the wire format.
 */
@Serializable
class AccountDetailModel(
    val Id: Int,
    val Primary: Boolean,
    val Active: Boolean,
    val Verified: Boolean,
    val CreditCardDetails: CreditCardDetails?
)
