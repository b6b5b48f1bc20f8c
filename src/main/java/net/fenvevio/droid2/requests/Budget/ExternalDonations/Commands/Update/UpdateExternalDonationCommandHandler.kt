/*
 * Sends a PATCH that updates one external donation and reports the outcome through a callback.
 * handle starts an AsyncTask whose doInBackground builds the request body from the command, calls
 * the API off the main thread and turns the HTTP response into a ResponseModel. onPostExecute then
 * hands that model to the callback on the main thread. The callback always gets null as its
 * exception, because failures are logged and folded into the model.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Update

import android.content.Context
import android.os.AsyncTask

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class UpdateExternalDonationCommandHandler(override val requestType: KClass<UpdateExternalDonationCommand> =
                                           UpdateExternalDonationCommand::class)
    : IRequestHandler<UpdateExternalDonationCommand, ResponseModel<Boolean>>
{

    override fun handle(request: UpdateExternalDonationCommand, context: Context, callBack: (ResponseModel<Boolean>?, Exception?) -> Unit) {
        // Each call makes a new task, since an AsyncTask instance can run only once.
        UpdateExternalDonation(context, callBack).execute(request)
    }

    class UpdateExternalDonation(
            private var context: Context,
            private var callBack: (ResponseModel<Boolean>, Exception?) -> Unit)
        : AsyncTask<UpdateExternalDonationCommand, Int, ResponseModel<Boolean>>()
    {

        override fun doInBackground(vararg params: UpdateExternalDonationCommand): ResponseModel<Boolean> {
            var response: Response? = null
            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            // Only the first command passed to execute is read.
            val id = params[0].id

            try {
                response =
                        client.patch(
                                "external-donations/$id",
                                UpdateExternalDonationBody(
                                        params[0].cronExpression,
                                        params[0].description,
                                        params[0].amount,
                                        params[0].taxDeductable))
            } catch (ex: Exception) {
                // A thrown call leaves response null, so the result below is false rather than an
                // error.
                LoggingService.getInstance()!!.Error(ex)
            }

            if (response != null) {
                // Closing releases the body, but the status code stays readable, so the 401 check
                // below still works.
                response.close()
                if (response.code() == 401) {
                    return ResponseModel(false, ResponseError.Unauthorized)
                }
            }

            // For example, a 200 gives true, while a 500 or a failed call gives false.
            return ResponseModel(response != null && response.isSuccessful)

        }

        override fun onPostExecute(result: ResponseModel<Boolean>) {
            this.callBack(result, null)
        }
    }

    class UpdateExternalDonationBody(
            var cronExpression: String,
            var description: String,
            var amount: Double,
            var taxDeductable: Boolean)
}
