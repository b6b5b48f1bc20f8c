/*
 * Holds one testimonial (an id, a display name, its text and a drawable resource id) and makes it
 * Parcelable, so the adapters can pass it to page fragments inside argument Bundles.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.os.Parcel
import android.os.Parcelable

class Testimonial(val id: Int, val name: String?, val testimonialText: String?, val image : Int) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (id, name, testimonialText,
     * image); changing one order without the other shifts every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        dest?.writeString(testimonialText)
        dest?.writeInt(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Testimonial> {
        override fun createFromParcel(parcel: Parcel): Testimonial = Testimonial(parcel)

        override fun newArray(size: Int): Array<Testimonial?> = arrayOfNulls(size)
    }
}
