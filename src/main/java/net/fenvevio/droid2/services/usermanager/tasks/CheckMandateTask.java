/*
 * Fetches the mandate for a user id, sent as the UserId query parameter, from the mandate endpoint
 * on a background thread and reports its Signed flag to a callback. The result is null when there
 * is no response, the body can't be read, the status is 300 or more, or the body isn't JSON with a
 * boolean Signed field. Without a callback, the constructor substitutes one that only logs the
 * result.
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

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckMandateTask extends AsyncTask<String, String, Boolean> {

    GivtRunnable<Boolean> completion;
    Context mApplicationContext;

    public CheckMandateTask(Context applicationContext, GivtRunnable<Boolean> completion) {

        mApplicationContext = applicationContext;

        // A null callback is replaced so that onPostExecute can call run without a null check.
        if(completion == null) {
            this.completion = result -> Log.d("MandateCheck", String.valueOf(result));
        } else {
            this.completion = completion;
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {

        String guid = params[0];
        List<Pair<String, String>> queries = new ArrayList<>();
        queries.add(new Pair<>("UserId", guid));

        Response response = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/").get("mandate", queries, null);
        if(response == null)
            return null;

        String body = null;
        try {
            body = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Only statuses below 300 are parsed; for example, 200 with {"Signed":true} gives true,
        // while 404 logs the body and gives null.
        if(response.code() < 300) {
            Log.d("checkMandate", body);
            try {
                JSONObject jsonResponse = new JSONObject(body);
                return jsonResponse.getBoolean("Signed");
            } catch (JSONException ex) {
                return null;
            }
        } else {
            Log.d("checkMandate", body);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        completion.run(result);
    }
}
