/*
 * Loads advertisements on an AsyncTask and caches the raw JSON and a last-modified timestamp in
 * shared preferences. If a timestamp is already stored, a HEAD request carrying it decides the
 * path: a 200 triggers a full refetch, any other status reuses the cached JSON, and an exception
 * gives an empty list. If no timestamp is stored, a full GET always runs. Each full fetch stores
 * the body with the newest changedDate and then saves every image under the app's files directory.
 * The caller receives the list in onPostExecute, where null becomes an empty list and the error
 * argument is always null.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.Advertisements.GetAllAdvertisementsQuery

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.Log

import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.R
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.requests.Advertisements.Models.AdvertisementListModel
import net.fenvevio.droid2.services.LoggingService

class GetAdvertisementQueryHandler(
    override val requestType: KClass<GetAdvertisementQuery> = GetAdvertisementQuery::class
) : IRequestHandler<GetAdvertisementQuery, List<AdvertisementListModel>> {

    /**
     * Returns at once; the callback runs later, when the task's onPostExecute fires on the main
     * thread.
     */
    override fun handle(request: GetAdvertisementQuery, context: Context, callBack: (List<AdvertisementListModel>?, java.lang.Exception?) -> Unit) {
                GetAdvertisements(context){t, e ->
                    callBack(t, e)
                }
                    .execute()
    }

    class GetAdvertisements(
        val context: Context,
        var callBack: (List<AdvertisementListModel>, java.lang.Exception?) -> Unit
    ) : AsyncTask<String, Void, List<AdvertisementListModel>>() {
        private var advertisementsLastModifiedDatePhone: Date? = null
        /**
         * Newest changedDate seen during the latest full fetch; each fetch resets it to Date(0).
         */
        private var advertisementsLastModifiedDateServer: Date? = null
        /**
         * Holds the "allAdvertisements" JSON and the "advertisementsLastModifiedDatePhone"
         * timestamp under the preferences file named by the app_prefs resource.
         */
        private val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE)

        override fun onPostExecute(result: List<AdvertisementListModel>?) {
            callBack(result ?: emptyList(), null)
        }

        /**
         * The vararg params are never read; all inputs come from the context and from shared
         * preferences.
         */
        override fun doInBackground(vararg params: String?): List<AdvertisementListModel>? {

            val advertisementsApiClient = ApiClient(context, AppConstants.advertisementsApi.Url)
            val key = "advertisementsLastModifiedDatePhone"
            val localLastModifiedDateString = sharedPreferences.getString(key, null)

            localLastModifiedDateString?.let {
                advertisementsLastModifiedDatePhone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(localLastModifiedDateString)
                // Head  request
                val serverHasNewerDate = getHeadAdvertisements(advertisementsApiClient, localLastModifiedDateString)

                // The stored timestamp string itself is sent as the header value, so the server
                // compares against the newest changedDate from the last full fetch.
                return when (serverHasNewerDate) {
                    // We failed to get any results.
                    null            -> {
                        emptyList()
                    }
                    // Server has newer date. Get advertisements, save new date and results in sharedPrefs, download the images and return the results
                    true            -> {
                        // If this GET fails, the result is an empty list, and downloadImages then
                        // has nothing to save.
                        val advertisements = doGetAndSaveAndParseAdvertisements(advertisementsApiClient)
                        downloadImages(advertisements)
                        advertisements
                    }
                    // We have newest version. Return Advertisements from sharedPrefs
                    false           -> {
                        // Images are not downloaded again on this path; only the cached JSON is
                        // parsed, and a missing entry yields an empty list.
                        val advertisementsString = sharedPreferences.getString("allAdvertisements", null)
                        advertisementsString?.let { parseResponseBodyString(advertisementsString) } ?: listOf()
                    }
                }

            } ?: run {
                // No timestamp is stored yet, so a full fetch is the only option.
                val advertisements = doGetAndSaveAndParseAdvertisements(advertisementsApiClient)
                downloadImages(advertisements)
                return advertisements
            }
        }

        /**
         * Get's all advertisements from server.
         * Parses them and saves data to shared prefs
         * @param client ApiClient to use to get advertisements
         * @return All advertisements if successfully got advertisements. else listOf()
         */
        private fun doGetAndSaveAndParseAdvertisements(client: ApiClient): List<AdvertisementListModel> {

            // This is null when the GET threw or when the response or its body was null.
            val advertisementsResponseBody = getAllAdvertisementsBoilerplate(client)
            advertisementsResponseBody?.let {
                // The epoch serves as the baseline, so any non-null changedDate replaces it; if no
                // advertisement has a date, the stored timestamp becomes 1970-01-01T00:00:00Z.
                advertisementsLastModifiedDateServer = Date(0)
                val advertisementsString = advertisementsResponseBody
                val advertisements = parseResponseBodyString(advertisementsString)
                advertisements.forEach {
                    // The comparison is strict, so when dates tie, the first advertisement seen
                    // keeps its date.
                    if ((it.metaInfo.changedDate != null) && it.metaInfo.changedDate!! > advertisementsLastModifiedDateServer!!)
                        advertisementsLastModifiedDateServer = it.metaInfo.changedDate
                }
                // The body and date are saved even when the list is empty.
                saveLastModifiedDateAndResponseStringToSharedPrefs(advertisementsString, advertisementsLastModifiedDateServer!!)
                return advertisements
            } ?: run {
                Log.e("ADVERTISEMENTS", "failed to GET advertisements from server")
                return listOf()
            }
        }

        /**
         * Get advertisements from server
         * @param apiClient The ApiClient to use for the request
         * @return responsebody string, or null if the request failed
         */
        private fun getAllAdvertisementsBoilerplate(apiClient: ApiClient) : String? {
            try {
                // `use` closes the response once its body has been read fully into a string.
                return apiClient.get("advertisements", null).use { response -> response?.body()?.string() }
            } catch (e: java.lang.Exception) {
                // The exception is printed and swallowed, and the caller sees null.
                print(e)
            }
            return null
        }

        private fun parseResponseBodyString(responseString: String): List<AdvertisementListModel> {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AdvertisementListModel objects rather than untyped maps.
            val type = object : TypeToken<ArrayList<AdvertisementListModel>>() {}.type
            return GsonHelper.getGson().fromJson<List<AdvertisementListModel>>(responseString, type)
        }

        /**
         * Get Headinfo from server
         * @param apiClient The ApiClient to use for the request
         * @return null if request failed, True if server has newer advertisements
         */
        private fun getHeadAdvertisements(apiClient: ApiClient, ifModifiedHeader: String?): Boolean? {
            try {
                val headResponse = apiClient.getHead("advertisements", ifModifiedHeader)
                // Only a 200 counts as newer; a 304, any other code, or a null response gives
                // false.
                return headResponse?.code() == 200
            } catch (e: Exception) {
                val logger = LoggingService.getInstance()!!
                logger.Error(e)
            }
            return null
        }

        private fun saveLastModifiedDateAndResponseStringToSharedPrefs(responseString: String, lastModifiedDate: Date) {
            sharedPreferences.edit().putString("allAdvertisements", responseString).apply()
            // The date is formatted in UTC with a literal Z, which matches the pattern that
            // doInBackground parses.
            val lastModifiedDateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(lastModifiedDate)
            sharedPreferences.edit().putString("advertisementsLastModifiedDatePhone", lastModifiedDateString).apply()
        }

        /**
         * Canonical paths resolve ".." segments and symlinks before the comparison takes place.
         */
        private fun isInsideDirectory(file: File, directory: File): Boolean {
            // Adding the separator stops a sibling path such as ".../images2/x" from passing as
            // inside ".../images".
            val base = directory.canonicalPath + File.separator
            return file.canonicalPath.startsWith(base)
        }

        private fun downloadImages(advertisements: List<AdvertisementListModel>) {
            val imagesDir = File("${context.filesDir}/advertisements/images")
            advertisements.forEach { advertisement ->
                advertisement.imageUrl.forEach { (key, url) ->
                    println(Thread.currentThread().name)
                    // The image key and the URL's last path segment together form the file path,
                    // so a key or segment containing ".." could point outside the images
                    // directory; the check below rejects that case.
                    val path = Uri.parse(url)
                    val myImageFile = File("${context.filesDir}/advertisements/images/$key/${path.lastPathSegment}")
                    if (!isInsideDirectory(myImageFile, imagesDir)) {
                        Log.e("ADVERTISEMENTS", "image path outside of images directory")
                        // This skips only the current image; the loop goes on with the rest.
                        return@forEach
                    }
                    // Each image gets its own ApiClient, with the full URL as its base and an
                    // empty relative path.
                    val apiClient = ApiClient(context, url)
                    myImageFile.parentFile.mkdirs()
                    myImageFile.createNewFile()

                    val imageBytes = try {
                        // Bytes are taken only from a non-null response with a successful status;
                        // everything else, including an exception, gives null.
                        apiClient.get("", null).use { response ->
                            if (response != null && response.isSuccessful) response.body()?.bytes() else null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (imageBytes == null) {
                        Log.e("ADVERTISEMENTS", "failed to download image")
                        return@forEach
                    }
                    // Any earlier content of the file is overwritten, and `use` closes the stream
                    // even if the write throws.
                    FileOutputStream(myImageFile).use {
                        it.write(imageBytes)
                        it.flush()
                    }
                }
            }
        }
    }
}
