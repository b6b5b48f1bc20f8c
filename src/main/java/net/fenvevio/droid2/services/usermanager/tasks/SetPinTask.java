/*
 * Sends a new PIN to Users/Pin with a PUT on a background thread and reports to the callback
 * whether the status was below 300. The digit array is joined into one string and wrapped in a Pin
 * object. Gson serializes that object, so the field name PinHash becomes the JSON key.
 */
package net.fenvevio.droid2.services.usermanager.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.apiclients.ApiClient;

import okhttp3.Response;

public class SetPinTask extends AsyncTask<int[], String, Boolean> {

    GivtRunnable<Boolean> mCompletion;
    Context mApplicationContext;

    public SetPinTask(Context applicationContext, GivtRunnable<Boolean> completion) {

        mCompletion = completion;
        mApplicationContext = applicationContext;
    }

    @Override
    protected Boolean doInBackground(int[]... params) {

        ApiClient client = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
        int[] digits = params[0];

        StringBuilder pinToSetBuilder = new StringBuilder();
        // Each int is appended in decimal, so {1,2,3,4} gives 1234, and a value such as 12 adds
        // two characters.
        for(int digit : digits) {
            pinToSetBuilder.append(digit);
        }

        Gson gson = new Gson();
        Boolean success = false;
        Response response = client.put("Users/Pin", gson.toJson(new Pin(pinToSetBuilder.toString())));
        if (response != null) {
            response.close();
        }

        // The status stays readable after close, because closing an OkHttp response releases only
        // its body.
        if (response == null || response.code() >= 300) {
            return success;
        }

        success = true;

        return success;
    }


    @Override
    protected void onPostExecute(Boolean result) {

        mCompletion.run(result);
    }

    class Pin {

        public Pin(String pinHash) {

            PinHash = pinHash;
        }

        String PinHash;
    }
}
