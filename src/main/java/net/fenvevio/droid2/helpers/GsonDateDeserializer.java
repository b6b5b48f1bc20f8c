/*
 * Turns a JSON string into a Date by trying a fixed series of SimpleDateFormat patterns in order,
 * each read as UTC, and returning the first that parses. A string none of them match goes to a
 * default Gson instance; if that throws too, the error is logged and the epoch is returned, so no
 * parse failure reaches the caller.
 */
package net.fenvevio.droid2.helpers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.fenvevio.droid2.services.LoggingService;

public class GsonDateDeserializer implements JsonDeserializer<Date>
{
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String s = json.getAsString();
        Date returndate;

        SimpleDateFormat simpleDateFormatIso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        simpleDateFormatIso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // DateFormat.parse(String) may stop before the end of the text, so
            // "2020-01-02T03:04:05.678Z" parses with the Z ignored, while "2020-01-02T03:04:05"
            // fails for lack of the fraction and falls through.
            return simpleDateFormatIso.parse(s);
        }
        catch (ParseException e)
        {
        }

        //alt formats

        try {
            SimpleDateFormat simpleDateFormatNLToNL = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            simpleDateFormatNLToNL.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormatNLToNL.parse(s);
        } catch (ParseException ignored) {

        }

        try {
            SimpleDateFormat simpleDateFormatHackcairo = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            simpleDateFormatHackcairo.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormatHackcairo.parse(s);
        } catch (ParseException e) {
        }

        try {
            // Matches text such as "Jan 5, 2021 14:03:00"; Locale.ENGLISH keeps month names
            // parseable whatever the device language.
            SimpleDateFormat simpleDateFormatAWS = new SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.ENGLISH);
            simpleDateFormatAWS.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormatAWS.parse(s);

        } catch (ParseException e) {

        }

        try {
            returndate = new Gson().fromJson(s, java.util.Date.class);
        }
        catch (Exception ex)
        {
            LoggingService.Companion.getInstance().Error(ex);
            // The epoch stands in for an unreadable date instead of an exception.
            returndate = new Date(0);
        }

        return returndate;
    }
}
