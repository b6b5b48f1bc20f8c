/*
 * Gson-mapped model of the stored beacon list: a list of organisations, each with a namespace, QR
 * codes, multi-use allocations and locations. Both lookup methods take the text before the first
 * dot of a medium id as the namespace. They find the first organisation with that namespace and
 * then scan its QR codes for an exact medium id match. Organisation derives its account type from
 * four characters of its namespace, and the companion holds a shared list of compiled patterns.
 */
package net.fenvevio.droid2.activities.GiveActivity.beaconlist

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.regex.Pattern
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType

class OrgBeaconList {
    @SerializedName("OrgBeacons") var orgBeacons: List<Organisation>? = null
    @SerializedName("LastChanged") var lastChanged: String? = null

    /**
     * Returns null when orgBeacons is null, when no organisation has the namespace, when that
     * organisation has no QR codes, or when none of its codes matches. For example, "abc.7"
     * searches namespace "abc" for mediumId "abc.7". A medium id with no dot uses the whole string
     * as the namespace.
     */
    fun getQrCodeForMediumId(mediumId: String): QrCode? {
        var result: QrCode? = null

        if (orgBeacons != null) {
            val nameSpace = mediumId.split(".")[0]
            val org = orgBeacons!!.firstOrNull { it.eddyNameSpace == nameSpace }
            val codes = org?.qrCodes
            if (codes != null) {
                for (code in codes) {
                    if (code.mediumId == mediumId) {
                        result = code
                        break
                    }
                }
            }
        }
        return result
    }

    /**
     * Follows the same lookup path as getQrCodeForMediumId but returns the matched code's active
     * flag. Every failed step ends in false.
     */
    fun isQrCodeActive(qrCodeMediumId: String): Boolean {
        if(orgBeacons == null) {
            return false
        }

        val nameSpace = qrCodeMediumId.split(".")[0]
        val org = orgBeacons!!.firstOrNull { it.eddyNameSpace == nameSpace }
        val codes = org?.qrCodes
        codes?.firstOrNull { it.mediumId == qrCodeMediumId }?.let { return it.active }
        return false
    }

    /**
     * As inner classes, Organisation and the other nested types each hold a reference to an
     * enclosing OrgBeaconList instance.
     */
    inner class Organisation {
        @SerializedName("OrgName") var orgName: String? = null
        @SerializedName("CollectGroupType") var collectGroupType: CollectGroupType? = null
        @SerializedName("EddyNameSpace") var eddyNameSpace: String? = null
        @SerializedName("Celebrations") var celebrations: Boolean = false
        @SerializedName("QrCodes") var qrCodes: List<QrCode>? = null
        @SerializedName("MultiUseAllocations") var multiUseAllocations: List<MultiUseAllocation>? = null
        @SerializedName("Locations") var locations: List<Location>? = null

        fun getAccountType(): AccountType? {
            if (eddyNameSpace == null) return null

            // Characters 8-12 of the namespace hold the hex-encoded country code
            var subString = eddyNameSpace!!.substring(8, 12)
            when (subString) {
                "4742" -> return AccountType.BACS
                "4747" -> return AccountType.BACS
                "4a45" -> return AccountType.BACS
                "5553" -> return AccountType.CreditCard
                else -> return AccountType.SEPA
            }
        }
    }

    inner class QrCode {
        @SerializedName("Name") var name: String? = null
        @SerializedName("MediumId") var mediumId: String? = null
        /**
         * isQrCodeActive returns this flag for the matched code. It starts as true in the
         * initializer.
         */
        @SerializedName("Active") var active = true
            get() = field

        /**
         * Splits mediumId the same way the lookup methods do. The !! throws NullPointerException
         * when mediumId is null.
         */
        val nameSpace: String
            get() = mediumId!!.split(".")[0]
    }

    inner class Location {
        @SerializedName("Name") var name: String? = null
        @SerializedName("Latitude") var latitude: Double = 0.toDouble()
        @SerializedName("Longitude") var longitude: Double = 0.toDouble()
        @SerializedName("Radius") var radius: Int = 0
        @SerializedName("BeaconId") var beaconId: String? = null
        /**
         * The date fields have no SerializedName, so Gson maps them under their property names.
         */
        var dtBegin: Date? = null
        var dtEnd: Date? = null
    }

    inner class MultiUseAllocation {
        @SerializedName("Name") var name: String? = null
        var dtBeginCron: String? = null
        var dtEndCron: String? = null
    }

    companion object {
        /**
         * Four compiled patterns kept in the order they are added. The first matches a c followed
         * by a digit, or db or de. Each override only forwards to ArrayList, so the list behaves
         * like a plain ArrayList and stays mutable through its concrete type.
         */
        var TypePatterns: List<Pattern> = object : ArrayList<Pattern>() {
            init {
                add(Pattern.compile("c[0-9]|d[be]"))
                add(Pattern.compile("a[0-9]"))
                add(Pattern.compile("d[0-9]"))
                add(Pattern.compile("b[0-9]"))
            }

            override fun contains(o: Pattern): Boolean {
                return super.contains(o)
            }

            override val size: Int
                get() = super.size

            override fun indexOf(o: Pattern): Int {
                return super.indexOf(o)
            }

            override fun lastIndexOf(o: Pattern): Int {
                return super.lastIndexOf(o)
            }

            override fun removeAt(i: Int): Pattern {
                return super.removeAt(i)
            }

            override fun remove(element: Pattern): Boolean {
                return super.remove(element)
            }
        }
    }
}
