/*
 * Posts an email address to v2/Users/ForgotPassword on a background thread and reports to the
 * callback whether the request went through. A missing response is logged as a warning, and a
 * status of 300 or more logs the body as an error; both give false. On success the body is read
 * only to decide the outcome, and the outcome is logged as info together with the email.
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

public class ForgotPasswordTask extends AsyncTask<String, String, Boolean> {

	GivtRunnable<Boolean> mCompletion;
	Context mApplicationContext;

	public ForgotPasswordTask(Context applicationContext, GivtRunnable<Boolean> completion) {
		mApplicationContext = applicationContext;
		mCompletion = completion;
	}

	@Override
	protected Boolean doInBackground(String... params) {

		ApiClient client = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl()+"api/");
		String email = params[0];

		List<Pair<String, String>> parameters = new ArrayList<>();
		parameters.add(new Pair<>("email", email));

		Response response = client.post("v2/Users/ForgotPassword", parameters);

		if (response == null) {
			LoggingService.Companion.getInstance().Warning("No internet while requesting new password.");
			return false;
		}
		// The error branch reads the body itself and returns, so the read below only happens for
		// statuses under 300, and each response body is read at most once.
		if(response.code() >= 300) {
			try {
				LoggingService.Companion.getInstance().Error(response.body().string());
			} catch (IOException error) {
				LoggingService.Companion.getInstance().Error(String.valueOf(error.getMessage()));
			}
			return false;
		}

		// Stays null only when reading fails, which turns a status under 300 into false.
		String body = null;
		try { body = response.body().string(); } catch (IOException error) {
			LoggingService.Companion.getInstance().Error(String.valueOf(error.getMessage()));
		}

		// Success
		if (body != null) {
			LoggingService.Companion.getInstance().Info("New password email sent to user "+email);
			return true;
		}

		LoggingService.Companion.getInstance().Info("New password email failed to send to user "+email);
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		mCompletion.run(result);
	}
}
