/*
 * Sends blocking HTTP requests to the app's API through OkHttp. A constructor reads the stored
 * bearer token and user from Settings and builds the client, with certificate pinning only in
 * production builds. It also prepares one shared Request.Builder that carries the Authorization
 * and Accept-Language headers. Each verb method sets a URL and method on that builder, runs
 * execute() on the calling thread, and logs the exception and returns null if the call throws.
 * HTTP error statuses come back as normal responses, and the caller must close them.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.apiclients

import android.content.Context
import android.util.Pair

import com.google.gson.Gson

import java.util.Locale
import java.util.concurrent.TimeUnit

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.BuildConfig
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.services.LoggingService

import okhttp3.CertificatePinner
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class ApiClient {
    /**
     * Read from Settings only in the constructors, so a token changed later is not seen by an
     * existing instance.
     */
    internal var mBearer: Bearer? = null
    internal lateinit var client: OkHttpClient
    /**
     * Shared by every call: post, put, patch and delete set their URL and method directly on it,
     * and the next call replaces them.
     */
    internal var baseRequest: Request.Builder = Request.Builder()
    private var mUserId: String? = null
    internal lateinit var mContext: Context
    val baseUrl: String

    companion object {
        /**
         * Media type for the JSON bodies of post(json), put, patch and delete.
         */
        val JSON = MediaType.parse("application/json; charset=utf-8")
    }

    /**
     * The default base URL ends in "api/", and endpoints are appended by plain concatenation, so
     * "Users" becomes the API URL plus "api/Users".
     */
    constructor(context: Context, baseUrl: String = AppConstants.givtApi.url + "api/") {
        this.mContext = context
        this.baseUrl = baseUrl
        this.mBearer = Settings.getBearer(context)
        if (Settings.getUser(context) != null) {
            // Used only by patch, to fill the ":userId" placeholder.
            this.mUserId = Settings.getUser(context).guid }

        // Pins both API host patterns, but the pinner is attached only when BUILD_TYPE is
        // "production"; other builds connect without pinning.
        val pinner = CertificatePinner.Builder()
            .add(AppConstants.givtApi.pattern, AppConstants.givtApi.pinHash)
            .add(AppConstants.awsGivtApi.pattern, AppConstants.awsGivtApi.pinHash)
            .build()

        if(BuildConfig.BUILD_TYPE == "production") {
            this.client = OkHttpClient.Builder()
                    .certificatePinner(pinner)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
        }
        else {
            this.client = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
        }
        // The Authorization header is added only when a bearer exists and isValid() is true. An
        // expired one is only logged, so requests go out without authorization.
        if (this.mBearer != null) {
            if (this.mBearer!!.isValid()!!) {
                this.baseRequest.addHeader("Authorization", "Bearer ${this.mBearer!!.Token}")
            } else {
                LoggingService.instance!!.Warning("Bearer not valid. ${this.mBearer!!.Expiration}")
            }
        }
        // The device's current language code, for example "en", is fixed into the shared builder
        // at construction.
        this.baseRequest.addHeader("Accept-Language", Locale.getDefault().language)
    }

    /**
     * Same setup as above, but all three timeouts come from timeoutms; for example, 5000 gives 5
     * seconds each for connect, write and read.
     */
    constructor(context: Context, timeoutms: Int, baseUrl: String = AppConstants.givtApi.url + "api/") {
        this.mContext = context
        this.baseUrl = baseUrl
        this.mBearer = Settings.getBearer(context)
        if (Settings.getUser(context) != null) {
            this.mUserId = Settings.getUser(context).guid }

        val pinner = CertificatePinner.Builder()
            .add(AppConstants.givtApi.pattern, AppConstants.givtApi.pinHash)
            .add(AppConstants.awsGivtApi.pattern, AppConstants.awsGivtApi.pinHash)
            .build()

        if(BuildConfig.BUILD_TYPE == "production") {
            this.client = OkHttpClient.Builder()
                    .certificatePinner(pinner)
                    .connectTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .build()
        }
        else {
            this.client = OkHttpClient.Builder()
                    .connectTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutms.toLong(), TimeUnit.MILLISECONDS)
                    .build()
        }
        if (this.mBearer != null) {
            if (this.mBearer!!.isValid()!!) {
                this.baseRequest.addHeader("Authorization", "Bearer ${this.mBearer!!.Token}")
            } else {
                LoggingService.instance!!.Warning("Bearer not valid. ${this.mBearer!!.Expiration}")
            }
        }
        this.baseRequest.addHeader("Accept-Language", Locale.getDefault().language)
    }

    /**
     * Returns null only when execute() throws, for example on a network failure or timeout.
     */
    fun post(endpoint: String, json: String): Response? {
        LoggingService.instance!!.Info("POST to: " + endpoint)

        val request= this.baseRequest
                .url(baseUrl + endpoint)
                .post(RequestBody.create(ApiClient.JSON, json))
                .build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    fun post(endpoint: String, params: List<Pair<String, String>>?): Response? {
        // If HttpUrl.parse rejects the URL, uri!! throws a NullPointerException before the try
        // block, so the caller gets an exception instead of null.
        val uri = HttpUrl.parse(this.baseUrl + endpoint)
        val uriB = uri!!.newBuilder()

        LoggingService.instance!!.Info("POST to: " + endpoint)

        // Each pair is percent-encoded into the query string, and a null list adds nothing.
        params?.forEach { pair ->
            uriB.addQueryParameter(pair.first, pair.second)
        }

        val request= this.baseRequest
                .url(uriB.build())
                .post(RequestBody.create(null, ByteArray(0)))
                .build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    fun put(endpoint: String, json: String): Response? {
        LoggingService.instance!!.Info("PUT to: " + endpoint)

        val request= this.baseRequest
                    .url(baseUrl + endpoint)
                    .put(RequestBody.create(ApiClient.JSON, json))
                    .build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    /**
     * Query pairs go into the URL, and optional header pairs are added for this request only.
     */
    fun get(endpoint: String, params: List<Pair<String, String>>?, headers: List<Pair<String, String>>? = null): Response? {
        LoggingService.instance!!.Info("GET to: " + endpoint)

        val uri = HttpUrl.parse(baseUrl + endpoint)
        val uriB = uri!!.newBuilder()

        if (params != null) {
            params.forEach { pair ->
                uriB.addQueryParameter(pair.first, pair.second)
            }
        }

        val requestB = this.baseRequest
                            .url(uriB.build())
                            .get()
                            .build()
                            .newBuilder()

        if(headers != null){
            headers.forEach { pair ->
                requestB.addHeader(pair.first, pair.second)
            }
        }

        val request = requestB.build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    fun patch(endpoint: String, body: Any?): Response? {
        // Replaces the placeholder with the stored user guid, so "Users/:userId" with guid "abc"
        // becomes "Users/abc". With no stored user, the endpoint is sent unchanged, placeholder
        // included.
        val url = if(this.mUserId == null) endpoint else endpoint.replace(":userId", this.mUserId!!)

        LoggingService.instance!!.Info("PATCH to :" + url)

        val uri = HttpUrl.parse(this.baseUrl + url)
        val uriB = uri!!.newBuilder()

        val request = this.baseRequest
                .url(uriB.build())
                .patch(RequestBody.create(ApiClient.JSON, GsonHelper.getGson().toJson(body))).build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    fun delete(endpoint: String, body: Any): Response? {
        LoggingService.instance!!.Info("DELETE to :" + endpoint)

        val uri = HttpUrl.parse(this.baseUrl + endpoint)
        val uriB = uri!!.newBuilder()

        val request = this.baseRequest
                .url(uriB.build())
                .delete(RequestBody.create(ApiClient.JSON, Gson().toJson(body)))
                .build()

        var response: Response?

        try {
            response = this.client.newCall(request).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }

    fun getHead(endpoint: String, ifModifiedSinceHeader:String?): Response? {
        LoggingService.instance!!.Info("HEAD to :" + endpoint)

        val uri = HttpUrl.parse(this.baseUrl + endpoint)
        val uriB = uri!!.newBuilder()

        val request = this.baseRequest
                .url(uriB.build())
                .build()
                .newBuilder()

        // When this header is given, the server may answer 304 Not Modified, which is returned
        // like any other response.
        if(ifModifiedSinceHeader != null) {
            request.addHeader("If-Modified-Since", ifModifiedSinceHeader)
        }

        request.head()

        var response: Response?

        try {
            response = this.client.newCall(request.build()).execute()
        } catch (ex: Exception) {
            LoggingService.instance!!.Error(ex)
            response = null
        }

        return response
    }
}
