/*
 * Gson fills the nullable private fields from the capitalized server keys, and the public getters
 * replace each missing value with a default, so callers never see null.
 */
package net.fenvevio.droid2.models

import com.google.gson.annotations.SerializedName

data class MetaInformation(
    @SerializedName("HasDeductableGivts")
    private var _hasDeductableGivts: Boolean?,

    @SerializedName("AccountType")
    private var _accountType: AccountType?,

    @SerializedName("YearsWithGivts")
    private var _yearsWithGivts: IntArray?,

    @SerializedName("GiftAidSettings")
    private var _giftAidSettings: GiftAidSettings?
) {
    val hasDeductableGivts
        get() = this._hasDeductableGivts ?: false

    val accountType
        get() = this._accountType ?: AccountType.Undefined

    /**
     * A missing YearsWithGivts reads as an empty array of size 0.
     */
    val yearsWithGivts
        get() = this._yearsWithGivts ?: IntArray(0)

    /**
     * When absent, a new GiftAidSettings(false) is built on every read, so changes made to the
     * returned object are not kept.
     */
    val giftAidSettings
        get() = this._giftAidSettings ?: GiftAidSettings(false)
}
