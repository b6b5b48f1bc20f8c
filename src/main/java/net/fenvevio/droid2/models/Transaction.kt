/*
 * One transaction record serialized by Gson under capitalized keys. MediumId and Timestamp default
 * to BeaconId and TimeStamp, so unless given separately both key pairs are written with equal
 * values, e.g. TimeStamp and Timestamp carry the same string.
 */
package net.fenvevio.droid2.models

import com.google.gson.annotations.SerializedName

class Transaction(UserId: String, Amount: Double, BeaconId: String, TimeStamp: String, CollectId: String, MediumId: String = BeaconId, Timestamp: String = TimeStamp) {
    @SerializedName("UserId") var userId: String
    @SerializedName("Amount") var amount: Double
    @SerializedName("BeaconId") var beaconId: String
    @SerializedName("TimeStamp") var timeStamp: String
    @SerializedName("CollectId") var collectId: String
    /**
     * Unlike the first five fields, this and timestamp are val, so they stay fixed after
     * construction.
     */
    @SerializedName("MediumId") val mediumId: String
    @SerializedName("Timestamp") val timestamp: String

    init {
        this.userId = UserId
        this.amount = Amount
        this.beaconId = BeaconId
        this.timeStamp = TimeStamp
        this.collectId = CollectId
        this.mediumId = MediumId
        this.timestamp = Timestamp
    }
}
