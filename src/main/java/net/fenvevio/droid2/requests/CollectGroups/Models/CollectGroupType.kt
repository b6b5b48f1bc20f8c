/*
 * Lists collect group types, each with a Gson string code and an integer value; fromInt turns an
 * integer back into its constant through a lookup map.
 */
package net.fenvevio.droid2.requests.CollectGroups.Models

import com.google.gson.annotations.SerializedName

enum class CollectGroupType(val value: Int) {
	@SerializedName("0") Church(0),
	@SerializedName("1") Campaign(1),
	@SerializedName("2") Artists(2),
	@SerializedName("3") Charities(3),
	@SerializedName("4") Unknown(4),
	@SerializedName("5") Demo(5),
	@SerializedName("6") Debug(6);

	companion object {
		/**
		 * Built once from values(), so fromInt(2) returns Artists, while an integer with no
		 * matching constant, such as 9, returns null.
		 */
		private val map = values().associateBy(CollectGroupType::value)
		fun fromInt(type: Int) = map[type]
	}
}
