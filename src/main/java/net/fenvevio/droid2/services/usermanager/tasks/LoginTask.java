/*
 * Logs in through AuthClient on a background thread with a username and secret, stores the
 * returned bearer token with its expiry in Settings, and reports a LoginMessage to the callback.
 * The login type picks which kind of login AuthClient performs. On a status of 300 or more, the
 * JSON error_description becomes the LoginMessage of the same name. It falls back to
 * WrongPassOrUser when that field is absent, and to UnExpectedError when the body is empty or
 * can't be mapped. doInBackground stores its result in the message field, which onPostExecute
 * passes on, so the callback gets null when no response arrived.
 */
package net.fenvevio.droid2.services.usermanager.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.apiclients.AuthClient;
import net.fenvevio.droid2.helpers.Settings;
import net.fenvevio.droid2.models.Bearer;
import net.fenvevio.droid2.services.LoggingService;

import okhttp3.Response;

import org.json.JSONObject;

public class LoginTask extends AsyncTask<String, Integer, LoginTask.LoginMessage> {

    Context mApplicationContext;
    private LoginType loginType = LoginType.Default;
    private GivtRunnable<LoginMessage> completion;
    /**
     * Set by doInBackground and read by onPostExecute instead of its parameter; every return in
     * doInBackground returns this same field, so the two always agree.
     */
    private LoginMessage message;

    public LoginTask(LoginType loginType, Context applicationContext, GivtRunnable<LoginMessage> completion) {

        this.loginType = loginType;
        this.completion = completion;

        mApplicationContext = applicationContext;
    }

    @Override
    protected LoginMessage doInBackground(String... params) {
        String argUsername = params[0];
        String argPassword = params[1];

        Response response = null;

        if (loginType == LoginType.Pincode) {
            response = AuthClient.login(argUsername, argPassword, LoginType.Pincode);
        } else if (loginType == LoginType.Fingerprint) {
            response = AuthClient.login(argUsername, argPassword, LoginType.Fingerprint);
        } else {
            response = AuthClient.login(argUsername, argPassword, LoginType.Default);
        }

        if (response == null) {
            LoggingService.Companion.getInstance().Warning(String.format("User not logged in."));
            message = null;
        } else {
            String returnJsonString = "";
            try {
                returnJsonString = response.body().string();
            } catch (IOException e) {
                LoggingService.Companion.getInstance().Error(String.valueOf(e.getMessage()));
                message = LoginMessage.UnExpectedError;
                return message;
            }
            if (response.code() >= 300) {
                if(!returnJsonString.equals("")){
                    // The server's "error_description" maps to a LoginMessage constant only when it
                    // equals the name exactly, because valueOf maps the text to the enum.
                    try {
                        // For example, {"error_description":"LockedOut"} gives LockedOut, while a
                        // description such as "Locked out" makes valueOf throw and ends as
                        // UnExpectedError through the catch below.
                        HashMap loginAttempts = new Gson().fromJson(returnJsonString, new HashMap().getClass());
                        if(loginAttempts.get("error_description") != null){
                            message = LoginMessage.valueOf((loginAttempts.get("error_description").toString()));
                        } else {
                            // A JSON error body without error_description is taken as a wrong
                            // username or password.
                            message = LoginMessage.WrongPassOrUser;
                        }
                    } catch (RuntimeException e) {
                        LoggingService.Companion.getInstance().Error(String.valueOf(e.getMessage()));
                        message = LoginMessage.UnExpectedError;
                    }
                } else {
                    message = LoginMessage.UnExpectedError;
                }
            } else {
                try {
                    JSONObject obj = new JSONObject(returnJsonString);
                    Log.d("LoginBearer", "Bearer received");
                    String dateStr = obj.getString(".expires");
                    Log.d("expiration", dateStr);
                    /*Reformat the date string so it can parse: pad or cut the fraction to milliseconds and turn Z into an offset*/
                    String reformattedDateStr = dateStr.replaceFirst("([0-9\\-T:]*)(\\.?)(\\d*)(.*)", "$1\\.$3000$4");
                    // For example, a time of 12:30:45.1234567Z becomes 12:30:45.1234567000Z after
                    // the first step and 12:30:45.123Z here, and 12:30:45Z becomes 12:30:45.000Z;
                    // the appended zeros guarantee at least three fraction digits for this step to
                    // keep.
                    reformattedDateStr = reformattedDateStr.replaceFirst("(.*\\.)(\\d{3})\\d*(\\D*)", "$1$2$3");
                    // The zone letter is then rewritten, so 12:30:45.123Z becomes
                    // 12:30:45.123+00:00 for the Z field of the pattern below.
                    reformattedDateStr = reformattedDateStr.replace("Z", "+00:00");
                    /*Parse*/
                    Date expiration = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(reformattedDateStr);

                    /*Save the bearer*/
                    String access_token = obj.getString("access_token");
                    // The bearer is stored only after both the expiry and the token have been
                    // read; a missing field or a parse failure anywhere in this block ends as
                    // UnExpectedError and stores nothing.
                    Settings.setBearer(new Bearer(access_token, expiration), mApplicationContext);

                    message = LoginMessage.NoError;
                } catch (Throwable t) {
                    Log.e("My App", t.toString());
                    message = LoginMessage.UnExpectedError;
                }
            }
        }
        return message;
    }

    @Override
    protected void onPostExecute(LoginMessage message) {
        completion.run(this.message);
    }

    /**
     * Constant names must match the server's error_description text exactly, because valueOf maps
     * that text by name, so renaming a constant changes which errors map to it.
     */
    public enum LoginMessage {
        NoError,
        TwoAttemptsLeft,
        OneAttemptLeft,
        LockedOut,
        PinWiped,
        NoPinSet,
        WrongPassOrUser,
        UnExpectedError,
        PincodeForgotten,
        DontUseFingerprint,
        NoFingerprintSet,
        AccountDisabled
    }

    public enum LoginType {
        Pincode,
        Fingerprint,
        Default
    }
}
