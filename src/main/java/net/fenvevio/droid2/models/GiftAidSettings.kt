/*
 * Gson-mapped flag telling whether the user should be asked for gift aid permission.
 */
package net.fenvevio.droid2.models

import com.google.gson.annotations.SerializedName

data class GiftAidSettings(
  @SerializedName("ShouldAskForGiftAidPermission")
  var shouldAskForGiftAidPermission: Boolean
) {
}
