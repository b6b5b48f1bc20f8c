/*
 * Posts a UsersExt as JSON to the v2 users endpoint and hands the same object back to the
 * completion on success. It returns null when no response arrives, the status is 300 or above, or
 * the body cannot be read.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import java.io.IOException
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.UsersExt

class RegisterExtraUserDataTaskv2(internal var mApplicationContext: Context, internal var mCompletion: GivtRunnable<UsersExt>) : AsyncTask<UsersExt, Int, UsersExt>() {

    protected override fun doInBackground(vararg params: UsersExt): UsersExt? {
        val user = params[0]
        // GsonHelper serialization means the SerializedName keys of User and UsersExt define the
        // request body.
        val response = ApiClient(mApplicationContext).post("v2/Users", GsonHelper.getGson().toJson(params[0])) ?: return null

        try {
            // The body is read before the status check so that error text can be logged.
            val responseMessage = response.body!!.string()

            if (response.code >= 300) {
                LoggingService.getInstance()?.Error(responseMessage)
                return null
            }

            // A missing guid marks a new temporary registration, and the raw response text is
            // stored as the guid without parsing.
            if (user.guid == null) {
                user.guid = responseMessage

                LoggingService.getInstance()?.Info("Temp user successfully registered with extra data.")
            } else
                LoggingService.getInstance()?.Info("User successfully registered with extra data.")

        } catch (e: IOException) {
            LoggingService.getInstance()?.Error(e.message ?: e.toString())
            return null
        }

        // The input object itself is returned after mutation, so the caller's instance also
        // carries the new guid.
        return user
    }

    override fun onPostExecute(userExt: UsersExt?) {
        mCompletion.run(userExt)
    }
}
