/*
 * Turns each Date into a JSON string of its UTC wall-clock time, with millisecond precision and no
 * zone suffix.
 */
package net.fenvevio.droid2.helpers;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a date in UTC in the first format GsonDateDeserializer reads, e.g. "1970-01-01T00:00:00.000".
 */
public class GsonDateSerializer implements JsonSerializer<Date>
{
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
        // Locale.ENGLISH keeps the digits plain ASCII.
        SimpleDateFormat simpleDateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        simpleDateFormatIso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonPrimitive(simpleDateFormatIso.format(src));
    }
}
