/*
 * Immutable value object passed between registration steps as a Parcelable, written field by field
 * and read back through the CREATOR companion.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import android.os.Parcel
import android.os.Parcelable

/**
 * What the first US registration step hands to the second: the user, the credentials and the card
 * token.
 */
data class RegistrationDetails(
    val guid: String,
    val email: String?,
    val phoneNumber: String?,
    val password: String?,
    val paymentMethodToken: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(password)
        dest.writeString(paymentMethodToken)
    }

    /**
     * The parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegistrationDetails> {
        /**
         * Reads the fields in the same order writeToParcel writes them. guid is forced non-null,
         * so a parcel holding a null guid throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = RegistrationDetails(
            source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RegistrationDetails>(size)
    }
}
