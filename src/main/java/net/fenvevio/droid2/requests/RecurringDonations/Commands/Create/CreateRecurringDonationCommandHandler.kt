/*
 * Posts a create-recurring-donation request off the main thread and turns the HTTP outcome into a
 * ResponseModel<Boolean>. handle wraps the caller's callback in a PostSubscription AsyncTask and
 * starts it. doInBackground serializes the command's DTO to JSON, posts it to the
 * recurringdonations endpoint and maps the status code. onPostExecute then passes the result back
 * on the main thread. The command must already hold cronExpression, startDate and namespace,
 * because the DTO conversion asserts them non-null.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

import android.content.Context
import android.os.AsyncTask

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class CreateRecurringDonationCommandHandler(override val requestType: KClass<CreateRecurringDonationCommand> = CreateRecurringDonationCommand::class) : IRequestHandler<CreateRecurringDonationCommand, ResponseModel<Boolean>> {

   class PostSubscription(
           private var context: Context,
           private var callBack: (response: ResponseModel<Boolean>, error: Exception?) -> Unit) : AsyncTask<CreateRecurringDonationCommand, String, ResponseModel<Boolean>>() {

       override fun doInBackground(vararg params: CreateRecurringDonationCommand?): ResponseModel<Boolean> {
           val request = params[0]
           // params[0] is the single command given to execute, and the !! fails if it is null.
           val json = GsonHelper.getGson().toJson(request!!.toRecurringDTOModel())

           var response: Response? = null
           val api = ApiClient(context, AppConstants.awsGivtApi.url)
           // A network or I/O exception is logged and leaves response null, so the result is a
           // plain false with no error.
           try {
               response = api.post("recurringdonations", json)
           } catch (e: Exception) {
               LoggingService.getInstance()!!.Error(e)
           }

           if (response != null)
           {
               // use closes the response on each return path inside the block.
               response.use { res ->
               when(res.code())
               {
                   // 401 and 409 carry distinct errors, so callers can tell Unauthorized and
                   // Duplicate apart from a generic failure.
                   401 -> return ResponseModel<Boolean>(false, ResponseError.Unauthorized)
                   409 -> return ResponseModel<Boolean>(false, ResponseError.Duplicate)
                   else ->
                   {
                       // Other codes report only success, since isSuccessful covers 200 to 299, so
                       // 201 gives true and 500 gives false with no error set.
                       return ResponseModel<Boolean>(res.isSuccessful)
                   }
               }
               }
           }
           return ResponseModel<Boolean>(false)
       }

       override fun onPostExecute(result: ResponseModel<Boolean>) {
           super.onPostExecute(result)
           // The error argument is always null here, so failures show only through the result.
           callBack(result, null)
       }
   }

    override fun handle(request: CreateRecurringDonationCommand, context: Context, callBack: (response: ResponseModel<Boolean>?, error: Exception?) -> Unit) {
        PostSubscription(context) { response, error ->
            callBack(response, error)
        }.execute(request)
    }
}
