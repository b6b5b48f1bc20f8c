/*
 * Sends an email address to the CheckTLD endpoint on a background thread and reports to the
 * callback whether the server answered with true. Every failure gives false: no response, an
 * unreadable body, or a status of 400 or more. The read error or the error body is logged.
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

public class CheckTLDTask extends AsyncTask<String, Integer, Boolean> {

    GivtRunnable<Boolean> completion;
    Context mApplicationContext;

    public CheckTLDTask(Context applicationContext, GivtRunnable<Boolean> completion) {

        this.completion = completion;
        mApplicationContext = applicationContext;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String email = params[0];
        ApiClient client = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
        List<Pair<String, String>> parameters = new ArrayList<Pair<String, String>>();
        parameters.add(new Pair<String, String>("email", email));

        Response response = client.get("CheckTLD", parameters, null);

        if(response == null) {
            Log.e("CheckTLD", "Empty response");
            return false;
        }
        // Later the body goes through Boolean.parseBoolean, which ignores case but accepts only
        // the word true, so TRUE gives true while the same word wrapped in quotes gives false.
        String responseBody = null;
        try {
           responseBody = response.body().string();
        } catch (IOException e) {
            LoggingService.Companion.getInstance().Error(e);
            return false;
        }

        // Error
        if(response.code() >= 400) {
            LoggingService.Companion.getInstance().Error(responseBody);
            return false;
        }

        // Success
        return response.code() < 400 && responseBody != null && Boolean.parseBoolean(responseBody);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The result is never null, because every path in doInBackground returns a boolean value.
        completion.run(result);
    }
}
