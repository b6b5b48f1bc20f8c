package net.fenvevio.droid2.requests.RecurringDonations.Commands.Cancel

import android.content.Context
import android.os.AsyncTask
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler
import okhttp3.Response
import kotlin.reflect.KClass

class CancelRecurringDonationCommandHandler(override val requestType: KClass<CancelRecurringDonationCommand> = CancelRecurringDonationCommand::class): IRequestHandler<CancelRecurringDonationCommand, Boolean> {
    override fun handle(
        request: CancelRecurringDonationCommand,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit) {
        CancelRecurringDonationTask(context, callBack).execute(request)
    }

    class CancelRecurringDonationTask(private var context: Context, private var callBack: (Boolean?, Exception?) -> Unit): AsyncTask<CancelRecurringDonationCommand, Int, Boolean?>() {
       private var exception: Exception? = null

       override fun doInBackground(vararg params: CancelRecurringDonationCommand?): Boolean? {
           var response: Response? = null

            // This call goes to the awsGivtApi base URL instead of the one ApiClient(context)
            // uses.
            val api = ApiClient(context, AppConstants.awsGivtApi.url)

            try {
                // This is a PATCH with an empty body. A null command leaves the response null.
                response = params[0]?.let { api.patch("recurringdonations/${it.subscriptionId}/cancel", "") }
            }
            // A failed request is reported as an unknown result
            catch (ex: Exception ) { exception = ex }

            // Only the status is read below, so the response is released here.
            response?.close()

            // The result is null when the request threw or there was no command. Otherwise it is
            // whether the status was 2xx.
            return response?.isSuccessful
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // An unknown result is reported as false, together with the exception from the
            // request if there was one.
            if(result != null) {
                this.callBack(result, null)
            } else {
                this.callBack(false, exception)
            }
        }
    }
}
