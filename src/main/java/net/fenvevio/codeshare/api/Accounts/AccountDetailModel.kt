package net.fenvevio.codeshare.api.Accounts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.fenvevio.codeshare.api.Accounts.CreditCard.CreditCardDetails

/**
 * The @SerialName values are the JSON keys, so changing them changes the wire format.
 */
@Serializable
class AccountDetailModel(
    @SerialName("Id") val id: Int,
    @SerialName("Primary") val primary: Boolean,
    @SerialName("Active") val active: Boolean,
    @SerialName("Verified") val verified: Boolean,
    @SerialName("CreditCardDetails") val creditCardDetails: CreditCardDetails?
)
