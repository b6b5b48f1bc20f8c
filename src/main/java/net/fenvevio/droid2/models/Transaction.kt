package net.fenvevio.droid2.models

/**
 * MediumId and Timestamp default to BeaconId and TimeStamp: a BeaconId of "b1" gives MediumId
 * "b1".
 */
class Transaction(UserId: String, Amount: Double, BeaconId: String, TimeStamp: String, CollectId: String, MediumId: String = BeaconId, Timestamp: String = TimeStamp) {
    var UserId: String
    var Amount: Double
    var BeaconId: String
    var TimeStamp: String
    var CollectId: String
    /**
     * MediumId is a val copied once, so a later change to BeaconId does not reach it.
     */
    val MediumId: String
    val Timestamp: String

    init {
        this.UserId = UserId
        this.Amount = Amount
        this.BeaconId = BeaconId
        this.TimeStamp = TimeStamp
        this.CollectId = CollectId
        this.MediumId = MediumId
        this.Timestamp = Timestamp
    }
}
