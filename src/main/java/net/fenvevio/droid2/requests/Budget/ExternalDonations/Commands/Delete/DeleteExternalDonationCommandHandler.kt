/*
 * Deletes one external donation through the API on a background thread and returns a Boolean
 * result through a callback. handle starts a DeleteExternalDonation task. Its doInBackground
 * builds the path from the command's guid and sends a DELETE. onPostExecute passes the result to
 * the callback with a null exception. Exceptions are logged and become a false result.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Delete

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

class DeleteExternalDonationCommandHandler(override val requestType: KClass<DeleteExternalDonationCommand> = DeleteExternalDonationCommand::class) : IRequestHandler<DeleteExternalDonationCommand, ResponseModel<Boolean>> {

    override fun handle(request: DeleteExternalDonationCommand, context: Context, callBack: (ResponseModel<Boolean>?, Exception?) -> Unit) {
        DeleteExternalDonation(context, callBack).execute(request)
    }

    class DeleteExternalDonation(
        private var context: Context,
        private var callBack: (ResponseModel<Boolean>, Exception?) -> Unit
    ) : AsyncTask<DeleteExternalDonationCommand, Int, ResponseModel<Boolean>>() {

        override fun doInBackground(vararg params: DeleteExternalDonationCommand) : ResponseModel<Boolean> {
            var responseObject: Response? = null
            val apiClient = ApiClient(context, AppConstants.awsGivtApi.url)

            try {
                val request = params[0]

                // The guid goes into the path as is, with no encoding, for example
                // external-donations/abc becomes the target resource.
                val path = "external-donations/${request.guid}"
                // Gson serializes null to the text null, and this is passed as the body argument.
                val asJson = GsonHelper.getGson().toJson(null)

                responseObject = apiClient.delete(path, asJson)
            } catch (e: Exception) {
                LoggingService.instance!!.Error(e)
            }

            responseObject?.close()

            // Unlike the create handler, a 409 status has no special case here and ends up as a
            // plain false result.
            if (responseObject?.code() == 401) return ResponseModel(false, ResponseError.Unauthorized)

            // True only for a 2xx status; no response gives false.
            return ResponseModel(responseObject?.isSuccessful ?: false)
        }

        override fun onPostExecute(result: ResponseModel<Boolean>) {
            callBack(result, null)
        }

    }

}
