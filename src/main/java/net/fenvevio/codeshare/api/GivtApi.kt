/*
 * Wraps blocking JSON-over-HTTP calls to the user endpoints. Each method builds a path under
 * /api/v2/users, serializes its body with the shared Json instance and passes it to send, which
 * opens one HttpURLConnection per call and returns the answer text. The nested User and Accounts
 * calls then decode that text into models or a Boolean. initSingleton must run before any call,
 * since send reads the base URL from the stored instance.
 */
package net.fenvevio.codeshare.api

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import net.fenvevio.codeshare.api.Accounts.AccountDetailModel
import net.fenvevio.codeshare.api.Accounts.CreditCard.Register.RegisterCreditCardCommandBody
import net.fenvevio.codeshare.api.User.Register.RegisterUserCommandBody
import net.fenvevio.codeshare.api.User.ShareUserData.ShareUserDataCommandBody
import net.fenvevio.codeshare.api.User.UserDetailModel

/**
 * Client of the API calls the shared code makes. initSingleton takes the API's base URL without a
 * trailing slash; every call blocks and throws IOException on a failed request or an error status.
 */
class GivtApi private constructor(private val baseUrl: String) {

    companion object {
        /**
         * Set by initSingleton. A later call replaces it, so every following request goes to the
         * new base URL.
         */
        private var instance: GivtApi? = null
        /**
         * ignoreUnknownKeys lets the server add fields the models lack without making decoding
         * fail.
         */
        internal val json = Json { ignoreUnknownKeys = true }

        fun initSingleton(baseUrl: String) {
            instance = GivtApi(baseUrl)
        }

        internal fun send(method: String, path: String, bearerToken: String?, body: String?): String {
            val api = instance ?: throw IllegalStateException("GivtApi.initSingleton was not called")
            val connection = URL(api.baseUrl + path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.setRequestProperty("Accept", "application/json")
                if (bearerToken != null) connection.setRequestProperty("Authorization", "Bearer $bearerToken")
                if (body != null) {
                    // doOutput must be set before outputStream is requested, or the connection
                    // refuses to give one. toByteArray encodes as UTF-8, which matches the header.
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                // Reading responseCode completes the exchange. Any status outside 200..299, such
                // as 404, becomes an IOException carrying the error body, or "null" when there is
                // none.
                val status = connection.responseCode
                if (status !in 200..299) {
                    val error = connection.errorStream?.bufferedReader()?.use { it.readText() }
                    throw IOException("$method $path answered $status: $error")
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                // Runs on success and on throw, so the connection is released either way.
                connection.disconnect()
            }
        }
    }

    object User {
        fun register(body: RegisterUserCommandBody): UserDetailModel {
            // Sends no bearer token, and the guid in the body also names the path.
            val answer = send("POST", "/api/v2/users/${body.guid}/register", null, json.encodeToString(RegisterUserCommandBody.serializer(), body))
            return json.decodeFromString(UserDetailModel.serializer(), answer)
        }

        fun shareData(userId: String, bearerToken: String, body: ShareUserDataCommandBody): Boolean {
            val answer = send("PUT", "/api/v2/users/$userId/share-data", bearerToken, json.encodeToString(ShareUserDataCommandBody.serializer(), body))
            // The answer must be a JSON object with a boolean "shareData". getValue throws when
            // the key is missing.
            return json.parseToJsonElement(answer).jsonObject.getValue("shareData").jsonPrimitive.boolean
        }

        fun getShareData(userId: String, bearerToken: String): Boolean {
            val answer = send("GET", "/api/v2/users/$userId/share-data", bearerToken, null)
            return json.parseToJsonElement(answer).jsonObject.getValue("shareData").jsonPrimitive.boolean
        }

        /**
         * Unlike User, this is a class rather than an object, so callers create an instance. It
         * holds no state of its own.
         */
        class Accounts {
            /**
             * Gives the server's answer (the registered account) as text.
             */
            fun registerCreditCard(userId: String, bearerToken: String, body: RegisterCreditCardCommandBody): String {
                // The answer is returned as raw text, not decoded.
                return send("POST", "/api/v2/users/$userId/accounts", bearerToken, json.encodeToString(RegisterCreditCardCommandBody.serializer(), body))
            }

            fun getAccounts(userId: String, bearerToken: String): List<AccountDetailModel> {
                val answer = send("GET", "/api/v2/users/$userId/accounts", bearerToken, null)
                // Decodes a JSON array; an empty array gives an empty list.
                return json.decodeFromString(ListSerializer(AccountDetailModel.serializer()), answer)
            }
        }
    }
}
