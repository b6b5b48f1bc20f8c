/*
 * Picks one advertisement for the device locale from a JSON list cached in shared preferences and
 * reports it through a callback. handle decodes the stored list, derives a language key from the
 * default locale, and keeps the advertisements offered in that language. It narrows them to
 * featured ones, then to the locale's country, each step only when the subset is non-empty.
 * getRandomListElement draws one at random and builds the model from the language-keyed maps plus
 * an image path under filesDir.
 */
package net.fenvevio.droid2.requests.Advertisements.GetRandomAdvertisementQuery

import android.content.Context
import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import net.fenvevio.droid2.R
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.requests.Advertisements.Models.AdvertisementListModel
import net.fenvevio.droid2.requests.Advertisements.Models.RandomAdvertisementModel
import java.util.Locale

class GetRandomAdvertisementQueryHandler(override val requestType : KClass<GetRandomAdvertisementQuery> = GetRandomAdvertisementQuery::class) : IRequestHandler<GetRandomAdvertisementQuery, RandomAdvertisementModel> {

    override fun handle(request: GetRandomAdvertisementQuery, context:Context, callBack: (RandomAdvertisementModel?, Exception?) -> Unit) {
        val prefs = context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
        val advertisementsJson = prefs.getString("allAdvertisements", null)
        // A missing preference gives an empty list, which ends in the no-match error below;
        // malformed JSON throws from decodeFromString instead of reaching the callback.
        val allAdvertisements = (if (advertisementsJson == null) null else Json.decodeFromString<List<AdvertisementListModel>>(advertisementsJson)) ?: emptyList()

        val locale = Locale.getDefault()

        // English is split into en-gb, en-us and en-eu; other languages use the bare language code
        val language = if (locale.language != "en") {
            locale.language
        } else {
            // Example: en_GB gives en-gb, en_US gives en-us, and en_AU or en_IE gives en-eu.
            if (locale.country.lowercase(Locale.ROOT).contains("(gb|us)".toRegex())) "${locale.language}-${locale.country.lowercase(Locale.ROOT)}" else "${locale.language}-eu"
        }

        // An advertisement whose availableLanguages is null is dropped.
        val filteredAdvertisements = allAdvertisements.filter { it.metaInfo.availableLanguages?.contains(language) == true }

        if (filteredAdvertisements.isEmpty()){
            callBack(null, Exception("No matching advertisements for language"))
            return
        }

        val featuredAdvertisements = filteredAdvertisements.filter { it.metaInfo.featured }
        // Featured advertisements win when any exist; otherwise every language match stays in the
        // draw.
        val potentialAdvertisements = featuredAdvertisements.ifEmpty { filteredAdvertisements }

        // Compares the advertisement country with the locale country, ignoring case.
        val matchingCountryAdvertisements = potentialAdvertisements.filter { it.metaInfo.country.equals(locale.country, ignoreCase = true) }
        // The country match is a preference, not a requirement, so this list is never empty.
        val returnedAdvertisement = if (matchingCountryAdvertisements.isEmpty()) potentialAdvertisements else matchingCountryAdvertisements

        callBack(getRandomListElement(returnedAdvertisements = returnedAdvertisement, context = context, language = language), null)
    }

    private fun getRandomListElement(returnedAdvertisements: List<AdvertisementListModel>, context: Context, language: String) : RandomAdvertisementModel {
        // handle returns early on an empty list, so random() on the indices always has a range to
        // pick from.
        val item = returnedAdvertisements[(returnedAdvertisements.indices).random()]

        // The !! lookups throw if an advertisement lists the language but lacks a title or text
        // for it; the image path keeps only the last segment of the URL.
        return RandomAdvertisementModel(
            title = item.title[language]!!,
            text = item.text[language]!!,
            imageLocation = "${context.filesDir}/advertisements/images/$language/${Uri.parse(item.imageUrl[language]).lastPathSegment}"
        )
    }
}
