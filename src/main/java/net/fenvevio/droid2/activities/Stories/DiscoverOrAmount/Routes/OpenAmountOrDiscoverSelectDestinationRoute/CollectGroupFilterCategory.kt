/*
 * Lists collect-group filter categories, each with a fixed integer code used when serialising and
 * when passing a category between scenes.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute

import com.google.gson.annotations.SerializedName

enum class CollectGroupFilterCategory(val value: Int) {
    /**
     * Each SerializedName equals the constant's value, so Gson writes the code as a string, e.g.
     * "3".
     */
    @SerializedName("0")
    Church(0),
    @SerializedName("1")
    Campaign(1),
    @SerializedName("2")
    Artists(2),
    @SerializedName("3")
    Charities(3),
    @SerializedName("4")
    Unknown(4),
    @SerializedName("5")
    All(5),
    @SerializedName("6")
    Search(6);

    companion object {
        private val map = CollectGroupFilterCategory.values().associateBy(
            CollectGroupFilterCategory::value
        )

        /**
         * Returns null for unmapped codes: fromInt(3) gives Charities, fromInt(7) gives null.
         */
        fun fromInt(type: Int) = map[type]
    }
}
