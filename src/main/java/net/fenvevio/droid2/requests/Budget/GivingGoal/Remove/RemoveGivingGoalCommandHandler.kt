/*
 * Deletes the giving goal on the server off the main thread and reports the outcome as a Boolean.
 * handle starts a RemoveGivingGoal AsyncTask. Its doInBackground sends a DELETE to "giving-goal"
 * with an empty body and closes the response body unread. It maps 401 and 409 to false with an
 * error, and otherwise returns true only for a successful status. onPostExecute delivers the model
 * on the main thread, and handle forwards only the Boolean.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Remove

import android.content.Context
import android.os.AsyncTask
import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class RemoveGivingGoalCommandHandler(
    override val requestType: KClass<RemoveGivingGoalCommand> = RemoveGivingGoalCommand::class
) : IRequestHandler<RemoveGivingGoalCommand, Boolean> {

    override fun handle(
        request: RemoveGivingGoalCommand,
        context: Context,
        callBack: (Boolean?, Exception?) -> Unit
    ) {
        // Only the Boolean is passed on, so Unauthorized, Duplicate and a thrown request all
        // arrive as false with a null exception.
        RemoveGivingGoal(context) { res: ResponseModel<Boolean>, error: Exception? ->
            callBack.invoke(res.result, null)
        }.execute()
    }

    class RemoveGivingGoal(
        private var context: Context,
        private var callBack: (ResponseModel<Boolean>, Exception?) -> Unit
    ) : AsyncTask<GivingGoal, Int, ResponseModel<Boolean>>() {
        override fun doInBackground(vararg params: GivingGoal): ResponseModel<Boolean> {
            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            var response: Response? = null

            try {
                response = client.delete(endpoint = "giving-goal", body = "")
            } catch (ex: Exception) {
                LoggingService.instance!!.Error(ex)
            }
            // The body is never read, so it is closed at once to release the connection; with no
            // response this does nothing.
            response?.body?.close()

            if (response?.code == 401) return ResponseModel(
                result = false,
                error = ResponseError.Unauthorized
            )

            if (response?.code == 409) return ResponseModel(
                result = false,
                error = ResponseError.Duplicate
            )

            // isSuccessful covers 2xx codes: 204 gives true, 500 gives false, and a null response
            // gives false through the == true comparison.
            return ResponseModel(result = response?.isSuccessful == true)
        }

        override fun onPostExecute(result: ResponseModel<Boolean>) {
            callBack.invoke(result, null)
        }
    }
}
