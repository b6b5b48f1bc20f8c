package net.fenvevio.droid2.activities.GiveActivity.beaconlist

import java.util.Date
import java.util.regex.Pattern
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType

class OrgBeaconList {
    var OrgBeacons: List<Organisation>? = null
    var LastChanged: String? = null

    /**
     * The part of mediumId before the first dot is the org namespace; an id without a dot is used
     * whole. Only the first org with that namespace is searched. For example, "ns.1" searches org
     * "ns" for the exact id "ns.1", and null is returned when nothing matches.
     */
    fun getQrCodeForMediumId(mediumId: String): QrCode? {
        var result: QrCode? = null

        if (OrgBeacons != null) {
            val nameSpace = mediumId.split(".")[0]
            val org = OrgBeacons!!.firstOrNull { it.EddyNameSpace == nameSpace }
            val codes = org?.QrCodes
            if (codes != null) {
                for (code in codes) {
                    if (code.MediumId == mediumId) {
                        result = code
                        break
                    }
                }
            }
        }
        return result
    }

    /**
     * An unknown list, org or code counts as inactive.
     */
    fun isQrCodeActive(qrCodeMediumId: String): Boolean {
        if(OrgBeacons == null) {
            return false
        }

        val nameSpace = qrCodeMediumId.split(".")[0]
        val org = OrgBeacons!!.firstOrNull { it.EddyNameSpace == nameSpace }
        val codes = org?.QrCodes
        codes?.firstOrNull { it.MediumId == qrCodeMediumId }?.let { return it.Active }
        return false
    }

    inner class Organisation {
        var OrgName: String? = null
        var CollectGroupType: CollectGroupType? = null
        var EddyNameSpace: String? = null
        var Celebrations: Boolean = false
        var QrCodes: List<QrCode>? = null
        var MultiUseAllocations: List<MultiUseAllocation>? = null
        var Locations: List<Location>? = null

        fun getAccountType(): AccountType? {
            if (EddyNameSpace == null) return null

            // Characters 8-12 of the namespace hold the hex-encoded country code
            var subString = EddyNameSpace!!.substring(8, 12)
            // The match is case-sensitive, so "4A45" falls through to SEPA, as does any value not
            // listed.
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
        var Name: String? = null
        var MediumId: String? = null
        /**
         * Defaults to true when the code never sets it.
         */
        var Active = true
            get() = field

        /**
         * Throws if MediumId is null. It splits the same way as the lookups above.
         */
        fun getNameSpace(): String {
            return MediumId!!.split(".")[0]
        }
    }

    inner class Location {
        var Name: String? = null
        var Latitude: Double = 0.toDouble()
        var Longitude: Double = 0.toDouble()
        var Radius: Int = 0
        var BeaconId: String? = null
        var dtBegin: Date? = null
        var dtEnd: Date? = null
    }

    inner class MultiUseAllocation {
        var Name: String? = null
        var dtBeginCron: String? = null
        var dtEndCron: String? = null
    }

    companion object {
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
