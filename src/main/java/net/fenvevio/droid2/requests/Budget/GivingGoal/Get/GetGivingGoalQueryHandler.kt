/*
 * Fetches the current giving goal from the API off the main thread and hands it to the caller.
 * handle starts a GetGivingGoal AsyncTask. Its doInBackground sends a GET to "giving-goal" and
 * turns 401 and 409 into error models. Any other response is parsed through the GivingGoalResponse
 * envelope. onPostExecute then passes the model back on the main thread, and handle forwards only
 * the goal, never an exception.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Get

import android.content.Context
import android.os.AsyncTask
import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create.CreateExternalDonationCommand
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class GetGivingGoalQueryHandler(
    override val requestType: KClass<GetGivingGoalQuery> = GetGivingGoalQuery::class
) : IRequestHandler<GetGivingGoalQuery, GivingGoal> {

    override fun handle(
        request: GetGivingGoalQuery,
        context: Context,
        callBack: (GivingGoal?, Exception?) -> Unit
    ) {
        // Only response.result is passed on, so Unauthorized, Duplicate, network and parse
        // failures all reach the caller as a null goal with a null exception.
        GetGivingGoal(context) { response: ResponseModel<GivingGoal>, error: Exception? ->
            callBack.invoke(response.result, null)
        }.execute()

    }

    class GetGivingGoal(
        private var context: Context,
        private var callBack: (ResponseModel<GivingGoal>, Exception?) -> Unit
    ) : AsyncTask<CreateExternalDonationCommand, Int, ResponseModel<GivingGoal>>() {
        override fun doInBackground(vararg params: CreateExternalDonationCommand):
                ResponseModel<GivingGoal> {

            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            // Stays null when the request throws; every later check uses safe calls, so that case
            // falls through to a null result.
            var response: Response? = null

            try {
                response = client.get("giving-goal", null)
            } catch (ex: Exception) {
                LoggingService.instance!!.Error(ex)
            }

            // use closes the response after the error model is built, because the body is not read
            // on these paths.
            if (response?.code == 401) return response.use { ResponseModel(
                result = null,
                error = ResponseError.Unauthorized
            ) }

            if (response?.code == 409) return response.use { ResponseModel(
                result = null,
                error = ResponseError.Duplicate
            ) }

            // No response body (e.g. after a failed request) yields no result instead of a crash
            val result: GivingGoalResponse? = try {
                GsonHelper.getGson().fromJson(
                    response?.body?.string(),
                    GivingGoalResponse::class.java
                )
            } catch (ex: Exception) {
                LoggingService.instance!!.Error(ex)
                null
            }
            // The goal is taken from the envelope's result key, so a body without that key also
            // gives a null goal with no error set.
            return ResponseModel(result = result?.result, error = null)

        }

        /**
         * Runs on the main thread after doInBackground finishes and hands the model on unchanged.
         */
        override fun onPostExecute(result: ResponseModel<GivingGoal>) {
            callBack.invoke(result, null)
        }

        /**
         * Mirrors the JSON envelope; Gson fills the field by reflection, so the private setter
         * does not block deserialization.
         */
        inner class GivingGoalResponse {
            var result: GivingGoal? = null
                private set
        }
    }


}
