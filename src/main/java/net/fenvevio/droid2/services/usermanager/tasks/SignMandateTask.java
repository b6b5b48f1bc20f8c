/*
 * Posts a host, PIN code and cookie as form parameters to v2/users/mandate/sign-pincode on a
 * background thread. The callback gets the raw response paired with its body text. No status check
 * is made here, so the callback has to judge success from the response, and a null result means no
 * response arrived. If the body can't be read, the error is logged and the text stays empty.
 */
package net.fenvevio.droid2.services.usermanager.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.apiclients.ApiClient;
import net.fenvevio.droid2.services.LoggingService;

import okhttp3.Response;

public class SignMandateTask extends AsyncTask<String, Integer, Pair<Response, String>> {

    Context context;
    GivtRunnable<Pair<Response, String>> completion;

    public SignMandateTask(Context context, GivtRunnable<Pair<Response, String>> completion) {

        this.context = context;
        this.completion = completion;
    }

    @Override
    protected Pair<Response, String> doInBackground(String... params) {
        ApiClient client = new ApiClient(context, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
        List<Pair<String, String>> parameters = new ArrayList<>();
        String host = params[0];
        String pin = params[1];
        // Callers must pass at least three strings, in the order host, PIN, cookie.
        String cookie = params[2];

        parameters.add(new Pair<>("host", host));
        parameters.add(new Pair<>("pincode", pin));
        parameters.add(new Pair<>("cookie", cookie));

        Response response = client.post("v2/users/mandate/sign-pincode", parameters);

        if(response == null) {
            return null;
        }
        String responseBody = "";
        try {
            responseBody = response.body().string();
        } catch (IOException e) {
            LoggingService.Companion.getInstance().Error(e);
        }

        // The body has already been read into the string, so callers should use the second element
        // and not read the response body again.
        return new Pair<Response, String>(response, responseBody);
    }

    @Override
    protected void onPostExecute(Pair<Response, String> result) {
        super.onPostExecute(result);

        completion.run(result);
    }
}
