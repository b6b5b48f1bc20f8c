package net.fenvevio.droid2.models.api

import net.fenvevio.droid2.helpers.GsonHelper

/**
 * Implementers inherit this toJson, which serialises the whole object with the shared Gson
 * instance.
 */
interface JSONConvertible {
    fun toJson() : String {
        return GsonHelper.getGson().toJson(this)
    }
}
