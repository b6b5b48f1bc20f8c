/*
 * Asks the API on a background thread whether an email address is registered, by sending it as the
 * email query parameter to Users/check. The reply text, with its double quotes removed, goes to
 * the completion callback once the task finishes. The callback gets null when there is no
 * response, when the body can't be read, or when the status is 400 or above, and the last two
 * cases are logged.
 */
package net.fenvevio.droid2.services.usermanager.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.apiclients.ApiClient;
import net.fenvevio.droid2.services.LoggingService;

import okhttp3.Response;

public class CheckIfUserExistsTask extends AsyncTask<String, Integer, String> {

    GivtRunnable<String> mCompletion = null;
    Context mApplicationContext = null;

    public CheckIfUserExistsTask(Context applicationContext, GivtRunnable<String> completion) {
        mCompletion = completion;
        mApplicationContext = applicationContext;
    }

    @Override
    protected String doInBackground(String... params) {
        String username = params[0];
        ApiClient client = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair<>("email", username));

        Response response = client.get("Users/check", parameters, null);

        if(response == null) {
            Log.e("userCheck", "Empty response");
            return null;
        }

        String responseBody = null;
        try {
            // The body is read before the status check so the error text can be logged; on success
            // a body of "true" in quotes is returned as true without them.
            responseBody = response.body().string();
        } catch (IOException e) {
            LoggingService.Companion.getInstance().Error(e);
            return null;
        }

        // Error
        if(response.code() >= 400) {
            LoggingService.Companion.getInstance().Error(responseBody);
            return null;
        }

        // Success
        if(response.code() < 400 && responseBody != null)
            return responseBody.replace("\"", "");

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // Receives null on every failure path, so the callback has to handle null as well as the
        // stripped body.
        mCompletion.run(result);
    }
}
