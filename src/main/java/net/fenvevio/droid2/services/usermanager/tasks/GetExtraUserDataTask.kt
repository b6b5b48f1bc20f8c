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

/**
 * Fetches UsersExtension and returns it. It also writes the core fields back into the stored User.
 */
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

        // Any status of 300 or above is logged and yields null.
        if (response.code >= 300) {
            val loggingService = LoggingService.getInstance()

            loggingService?.Error(String.format("Cannot request userextension : %s", response))

            return null
        }

        try {
            val userDataJsonString = response.body!!.string()
            // getString, getInt and getBoolean throw JSONException on a missing key, which ends in
            // null. The opt calls fall back to an empty string or false instead.
            val jsonObject = JSONObject(userDataJsonString)
            val usersExt = UsersExt()
            usersExt.Email = jsonObject.getString("Email")
            usersExt.Guid = jsonObject.getString("GUID")
            usersExt.AmountLimit = jsonObject.getInt("AmountLimit")
            usersExt.Country = jsonObject.getString("Country")
            usersExt.PostalCode = jsonObject.getString("PostalCode")
            usersExt.PhoneNumber = jsonObject.getString("PhoneNumber")
            usersExt.Address = jsonObject.getString("Address")
            usersExt.City = jsonObject.getString("City")
            usersExt.IBAN = jsonObject.getString("IBAN")
            usersExt.FirstName = jsonObject.getString("FirstName")
            usersExt.LastName = jsonObject.getString("LastName")
            usersExt.Sortcode = jsonObject.optString("SortCode")
            usersExt.Accountnumber = jsonObject.optString("AccountNumber")
            usersExt.PayProvMandateStatus = jsonObject.optString("PayProvMandateStatus")
            usersExt.AccountType = jsonObject.optString("AccountType")
            usersExt.GiftAidEnabled = jsonObject.optBoolean("GiftAidEnabled")

            // org.json returns the text "null" for a JSON null, so these three fields are mapped
            // back to Kotlin null.
            if (usersExt.IBAN == "null")
                usersExt.IBAN = null

            if (usersExt.Sortcode == "null")
                usersExt.Sortcode = null

            if (usersExt.Accountnumber == "null")
                usersExt.Accountnumber = null

            //Save user to settings
            var user: User? = Settings.getUser(mApplicationContext)

            // With no stored user yet, a new User is built from the response.
            if (user == null)
                user = User()

            user.Email = usersExt.Email
            user.Guid = usersExt.Guid
            user.AmountLimit = usersExt.AmountLimit ?: 500
            // IsTempUser is required. A missing key throws after usersExt is filled, so nothing is
            // saved and null is returned.
            user.TempUser = jsonObject.getBoolean("IsTempUser")
            user.GiftAidEnabled = usersExt.GiftAidEnabled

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

    /**
     * Passes null to the completion on any failure.
     */
    override fun onPostExecute(ue: UsersExt?) {
        super.onPostExecute(ue)

        completion.run(ue)
    }
}
