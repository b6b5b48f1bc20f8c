/*
 * Checks the formatting helpers with literal expected values. It covers currency text per locale
 * and decimals flag, refusal of an underscore locale by CustomLocale, normalisation of phone
 * numbers to international form with and without a country rule, and a Gson round trip of a Date.
 * The helpers are called statically or through their getInstance() objects. The currency test sets
 * a locale on the CurrencyHelper instance before reading its symbol, so that order matters within
 * the test.
 */
package net.fenvevio.droid2.infrastructure

import net.fenvevio.codeshare.infrastructure.formatters.CurrencyFormatter
import net.fenvevio.codeshare.infrastructure.formatters.CurrencyFormatterException
import net.fenvevio.codeshare.infrastructure.models.CustomLocale
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.PhoneNumberValidator
import net.fenvevio.droid2.models.PhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Date

class FormattingTest {

    @Test
    fun currencyFormatsFollowTheLocaleAndTheDecimalsFlag() {
        // With decimals on, 12.5 is padded to two places.
        assertEquals("£12.50", CurrencyFormatter.getLocalFormat(12.5f, true, "en-GB"))
        // With decimals off, 12.75 becomes a whole amount, and the expected 13 shows it is rounded
        // rather than cut to 12.
        assertEquals("£13", CurrencyFormatter.getLocalFormat(12.75f, false, "en-GB"))
        assertEquals("€", CurrencyFormatter.getCurrencySymbol("nl-NL"))
        // The underscore form is accepted here, unlike the CustomLocale constructor in the next
        // test, and the symbol read on the following line depends on this call.
        CurrencyHelper.getInstance().updateCurrentLocale("en_US")
        assertEquals("$", CurrencyHelper.getInstance().getCurrencySymbol())
    }

    @Test(expected = CurrencyFormatterException::class)
    fun aLocaleOutsideTheXxXxFormIsRefused() {
        // The constructor alone must throw, because an underscore takes the place of the hyphen
        // the class expects.
        CustomLocale("en_GB")
    }

    @Test
    fun phoneNumbersAreNormalisedPerCountry() {
        // With no country rule, a national number starting with 06 has its leading 0 replaced by
        // +31, as the expected result shows.
        assertEquals(PhoneNumberValidator.Companion.Result(true, "+31612345678"), PhoneNumberValidator.isValidPhoneNumber("0612345678", null))
        // A number already in international form comes back unchanged and valid.
        assertEquals(PhoneNumberValidator.Companion.Result(true, "+447123456789"), PhoneNumberValidator.isValidPhoneNumber("+447123456789", null))
        // German numbers may have one digit more
        assertEquals("+491512345678", PhoneNumberValidator.isValidPhoneNumber("01512345678", PhoneNumber("+49", arrayOf("15", "16", "17"), 8)).nummer)
        // The rule is prefix +49, mobile prefixes 15, 16 and 17, and 8. Under it, both the
        // 11-digit and the 12-digit national form are accepted and lose their leading 0.
        assertEquals("+4915123456789", PhoneNumberValidator.isValidPhoneNumber("015123456789", PhoneNumber("+49", arrayOf("15", "16", "17"), 8)).nummer)
        // Under a rule with prefix +32 and mobile prefix 4, a number starting 05 is refused.
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("0512345678", PhoneNumber("+32", arrayOf("4"), 8)).isValid)
        // A single digit is never a valid number, even without a country rule.
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("6", null).isValid)
    }

    @Test
    fun aDateWrittenByGsonIsReadBack() {
        // The instant has a non-zero millisecond part, so the round trip also proves milliseconds
        // survive.
        val date = Date(1_700_000_000_123L)
        val json = GsonHelper.getGson().toJson(date)
        // Gson writes a quoted text with milliseconds and no zone suffix, and the expected text is
        // this epoch instant read as UTC.
        assertEquals("\"2023-11-14T22:13:20.123\"", json)
        // Reading the JSON back must give a Date equal to the original, down to the millisecond.
        assertEquals(date, GsonHelper.getGson().fromJson(json, Date::class.java))
    }
}
