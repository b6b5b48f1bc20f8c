/*
 * Downloads the user extension record, parses it field by field from JSON into a UsersExt and
 * passes it to the completion. Along the way it merges email, guid, amount limit, temp-user flag
 * and gift aid into the User stored in Settings. Any failure yields null: no response, a status of
 * 300 or above, a missing required key or an unreadable body.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import java.io.IOException
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.UsersExt
import org.json.JSONException
import org.json.JSONObject

class GetExtraUserDataTask(
    internal var mApplicationContext: Context,
    internal var completion: GivtRunnable<UsersExt>) : AsyncTask<String, Int, UsersExt>() {
    internal var userManager: IUserManager

    init {
        this.userManager = UserManager.getInstance(mApplicationContext)
    }

    override fun doInBackground(vararg strings: String): UsersExt? {
        val params = null

        val response = ApiClient(mApplicationContext).get("UsersExtension", params) ?: return null

        // The response is closed before the early return so its connection is released, since the
        // body is never read on this path.
        if (response.code >= 300) {
            val loggingService = LoggingService.getInstance()

            loggingService?.Error(String.format("Cannot request userextension : %s", response))
            response.close()

            return null
        }

        try {
            val userDataJsonString = response.body!!.string()
            val jsonObject = JSONObject(userDataJsonString)
            val usersExt = UsersExt()
            // getString and getInt throw JSONException when a key is absent, so these keys are
            // required. optString yields an empty string when a key is absent. With org.json, a
            // JSON null read as a string becomes the text "null".
            usersExt.email = jsonObject.getString("Email")
            usersExt.guid = jsonObject.getString("GUID")
            usersExt.amountLimit = jsonObject.getInt("AmountLimit")
            usersExt.country = jsonObject.getString("Country")
            usersExt.postalCode = jsonObject.getString("PostalCode")
            usersExt.phoneNumber = jsonObject.getString("PhoneNumber")
            usersExt.address = jsonObject.getString("Address")
            usersExt.city = jsonObject.getString("City")
            usersExt.iban = jsonObject.getString("IBAN")
            usersExt.firstName = jsonObject.getString("FirstName")
            usersExt.lastName = jsonObject.getString("LastName")
            usersExt.sortcode = jsonObject.optString("SortCode")
            usersExt.accountnumber = jsonObject.optString("AccountNumber")
            usersExt.payProvMandateStatus = jsonObject.optString("PayProvMandateStatus")
            usersExt.accountType = jsonObject.optString("AccountType")
            // optBoolean yields false when the key is absent, so giftAidEnabled is never null
            // here.
            usersExt.giftAidEnabled = jsonObject.optBoolean("GiftAidEnabled")

            // Only the three bank fields turn the text "null" back into a real null. Name and
            // address fields keep whatever string came back.
            if (usersExt.iban == "null")
                usersExt.iban = null

            if (usersExt.sortcode == "null")
                usersExt.sortcode = null

            if (usersExt.accountnumber == "null")
                usersExt.accountnumber = null

            //Save user to settings
            var user: User? = Settings.getUser(mApplicationContext)

            if (user == null)
                user = User()

            user.email = usersExt.email
            user.guid = usersExt.guid
            // getInt above always produced an Int, so amountLimit is non-null at this point.
            user.amountLimit = usersExt.amountLimit ?: 500
            // IsTempUser is read straight from the JSON and is a required key. usersExt.tempUser
            // itself stays null.
            user.tempUser = jsonObject.getBoolean("IsTempUser")
            user.giftAidEnabled = usersExt.giftAidEnabled

            Settings.setUser(user, mApplicationContext)

            LoggingService.getInstance()?.Info("Succesfully fetched UserExt data")

            return usersExt
        } catch (ex: JSONException) {
            LoggingService.getInstance()?.Error(ex)

            return null
        } catch (ex: IOException) {
            LoggingService.getInstance()?.Error(ex)

            return null
        }

    }

    override fun onPostExecute(ue: UsersExt?) {
        super.onPostExecute(ue)

        completion.run(ue)
    }
}
