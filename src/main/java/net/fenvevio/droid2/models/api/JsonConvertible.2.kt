package net.fenvevio.droid2.models.api

import net.fenvevio.droid2.helpers.GsonHelper

/**
 * Reified T keeps the class at runtime, so callers write json.toObject<Foo>() without passing a
 * class.
 */
inline fun <reified T : JSONConvertible> String.toObject(): T {
    val gson = GsonHelper.getGson()
    return gson.fromJson(this, T::class.java) as T
}
