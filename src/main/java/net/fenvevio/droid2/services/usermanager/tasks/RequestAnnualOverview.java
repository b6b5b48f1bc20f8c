/*
 * Asks the API on a background thread to mail the current user's givts report for a given year. It
 * sends a GET to a path built from the stored user's guid and tells the callback whether the
 * status was below 300. Only the status is used, so the response is closed without reading its
 * body.
 */
package net.fenvevio.droid2.services.usermanager.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.apiclients.ApiClient;
import net.fenvevio.droid2.helpers.Settings;

import okhttp3.Response;

public class RequestAnnualOverview extends AsyncTask<String, Integer, Boolean> {

	GivtRunnable<Boolean> mCompletionHandler = null;
	Context mApplicationContext = null;

	public RequestAnnualOverview(Context applicationContext, GivtRunnable completionHandler) {
		mApplicationContext = applicationContext;
		mCompletionHandler = completionHandler;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Settings.getUser has to return a user here, because its guid is read at once while the
		// path is built.
		String makeGuidUrl = "v2/users/"+Settings.getUser(mApplicationContext).getGuid()+"/Givts/mail-report";
		String year = params[0];

		List<Pair<String, String>> getParams = new ArrayList<>();
		getParams.add(new Pair<>("year", year));

		ApiClient client = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
		Response response = client.get(makeGuidUrl, getParams, null);
		if (response == null)
			return false;
		int code = response.code();
		response.close();
		if(code >= 300) {
			return false;
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		mCompletionHandler.run(result);
	}
}
