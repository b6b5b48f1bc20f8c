/*
 * Sends a user extension record to the server as a JSON PUT from a background thread and passes a
 * UserExtUpdateResult to a completion callback. A status below 300 sets ok; any other status
 * stores the Code number from the JSON error body in error and logs it. A null response gives the
 * callback null instead of a result.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import com.google.gson.Gson

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.models.UserExtUpdateResult
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.UsersExt

import org.json.JSONObject

class UpdateUserExtensionDataTask(internal var mApplicationContext: Context,
                                  internal var mCompletion: GivtRunnable<UserExtUpdateResult>) :
        AsyncTask<UsersExt, String, UserExtUpdateResult>() {

    override fun doInBackground(vararg params: UsersExt): UserExtUpdateResult? {
        val userExtData = params[0]
        val ret = UserExtUpdateResult()
        val gson = Gson()
        val apiClient = ApiClient(mApplicationContext)
        val userExtArray = arrayOfNulls<UsersExt>(1)
        // The record's id is overwritten with its guid before serialising, so the body carries the
        // same value for both and the caller's object is changed too.
        userExtData.id = userExtData.guid
        userExtArray[0] = userExtData
        val usersExtJson = gson.toJson(userExtArray[0])
        val response = apiClient.put("UsersExtension", usersExtJson)
        if (response != null) {
            try {
                if (response.code() < 300) {
                    ret.ok = true
                    response.body()?.close()
                } else {
                    val body = response.body()!!.string()
                    // For example, a body of {"Code":12} stores 12 in error; a body without Code
                    // or not in JSON throws, and the catch logs it and returns ret without setting
                    // error here.
                    val error = JSONObject(body).getInt("Code")
                    ret.error = error
                    LoggingService.getInstance()?.Error(ret.error.toString())
                }
            } catch (e: Exception) {
                LoggingService.getInstance()?.Error(e.message ?: e.toString())
            }
        } else {
            return null
        }
        return ret
    }

    public override fun onPostExecute(result: UserExtUpdateResult?) {
        mCompletion.run(result)
    }
}
