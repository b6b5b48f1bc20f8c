/*
 * Saves a giving goal by posting it as JSON on a background thread. handle builds a GivingGoal
 * from the command and runs an AddGivingGoal task, which posts to the giving-goal path and maps
 * the status code to a ResponseModel. handle then passes on only that model's Boolean, with a null
 * error.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Add

import android.content.Context
import android.os.AsyncTask
import kotlin.reflect.KClass
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal
import net.fenvevio.droid2.services.LoggingService
import okhttp3.Response

class AddGivingGoalCommandHandler(override val requestType: KClass<AddGivingGoalCommand> = AddGivingGoalCommand::class) : IRequestHandler<AddGivingGoalCommand, Boolean> {


    override fun handle(request: AddGivingGoalCommand, context: Context, callBack: (result: Boolean?, error: Exception?) -> Unit) {
        AddGivingGoal(context) { result, error ->
            callBack(result.result, null)
        }.execute(GivingGoal(request.givingGoal, request.periodicity))
    }

    class AddGivingGoal(private var context: Context, private var callBack: ((result: ResponseModel<Boolean>, error: Exception?) -> Unit)) : AsyncTask<GivingGoal, Int, ResponseModel<Boolean>>() {
        override fun doInBackground(vararg params: GivingGoal?): ResponseModel<Boolean> {
            val givingGoal = params[0]!!
            val client = ApiClient(context, AppConstants.awsGivtApi.url)

            var response: Response? = null

            // Any exception from serializing or posting is logged and leaves response null, which
            // ends as false.
            try {
                val json = GsonHelper.getGson().toJson(givingGoal)

                response = client.post("giving-goal", json)
            } catch (e: Exception) {
                LoggingService.instance!!.Error(e)
            }
            val statusCode = response?.code
            // For example, 401 gives false with Unauthorized, 409 gives false with Duplicate, 200
            // gives true, and 500 or no response gives false. The response is closed on every
            // path.
            return when(statusCode) {
                401 -> ResponseModel(false, ResponseError.Unauthorized)
                409 -> ResponseModel(false, ResponseError.Duplicate)
                else -> ResponseModel(response != null && response.isSuccessful)
            }.also { response?.close() }
        }

        override fun onPostExecute(result: ResponseModel<Boolean>) {
            callBack(result, null)
        }
    }
}
