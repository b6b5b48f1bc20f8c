/*
 * Pairs a guid with whether a fingerprint is set and an iv plus encrypted string kept together.
 */
package net.fenvevio.droid2.models

class FingerprintByGuid  (guid: String, isSet: Boolean, iv: String, encrypted: String) {
    var guid: String
    var isSet: Boolean

    var iv: String
    var encrypted: String

    init {
        this.guid = guid
        this.isSet = isSet
        this.iv = iv
        this.encrypted = encrypted
    }
}
