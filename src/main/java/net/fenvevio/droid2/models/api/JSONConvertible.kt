/*
 * Gives implementing types a default JSON serialisation through the shared Gson instance, and
 * parses a string back into any such type with that same instance.
 */
package net.fenvevio.droid2.models.api

import net.fenvevio.droid2.helpers.GsonHelper

interface JSONConvertible {
    fun toJson() : String {
        return GsonHelper.getGson().toJson(this)
    }
}

inline fun <reified T : JSONConvertible> String.toObject(): T {
    val gson = GsonHelper.getGson()
    return gson.fromJson(this, T::class.java)
}
