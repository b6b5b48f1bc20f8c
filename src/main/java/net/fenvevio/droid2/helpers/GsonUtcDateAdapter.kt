/*
 * Gson adapter that writes and reads Date as UTC text in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern,
 * with the Z written literally.
 */
package net.fenvevio.droid2.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GsonUtcDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null date is written as an empty string, not as JSON null.
        return src?.let { JsonPrimitive(dateFormat.format(it)) } ?: JsonPrimitive("")
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date {
        // A null element yields the current time. Text that does not fit the pattern makes parse
        // throw ParseException.
        return json?.let { dateFormat.parse(it.asString) } ?: Date()
    }
}
