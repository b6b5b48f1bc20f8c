/*
 * Sends a create-external-donation command to the API on a background thread and reports the
 * result through a callback. handle starts a PostExternalDonation AsyncTask. Its doInBackground
 * formats the date, copies the command into a body object, serializes it to JSON and posts it to
 * the external-donations path. onPostExecute then hands the ResponseModel to the callback on the
 * main thread, always with a null exception. Exceptions thrown by the post are logged rather than
 * rethrown, so they reach the caller as a false result.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create

import android.content.Context
import android.os.AsyncTask

import java.text.SimpleDateFormat

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class CreateExternalDonationCommandHandler(override val requestType: KClass<CreateExternalDonationCommand> = CreateExternalDonationCommand::class) : IRequestHandler<CreateExternalDonationCommand, ResponseModel<Boolean>> {

    /**
     * Builds a new task for each call, because an AsyncTask instance can be executed only once.
     * The callback is passed through as is, since its nullable parameter type accepts the task's
     * non-null result.
     */
    override fun handle(request: CreateExternalDonationCommand, context: Context, callBack: (ResponseModel<Boolean>?, Exception?) -> Unit) {
        val requester = PostExternalDonation(context, callBack)
        requester.execute(request)
    }

    class PostExternalDonation(
        private var context: Context,
        private var callBack: (ResponseModel<Boolean>, Exception?) -> Unit
    ) : AsyncTask<CreateExternalDonationCommand, Int, ResponseModel<Boolean>>() {

        /**
         * Mirrors the command, but with the date already formatted as a string, so Gson serializes
         * the text rather than a Date object.
         */
        class CreateExternalDonationBody(
            var creationDate: String,
            var description: String,
            var amount: Double,
            var cronExpression: String?,
            var taxDeductable: Boolean
        )

        /**
         * Expects one command per execution and reads only params[0].
         */
        override fun doInBackground(vararg params: CreateExternalDonationCommand): ResponseModel<Boolean> {
            var responseObject: Response? = null

            val request = params[0]

            /**
             * No time zone or offset is written, so the text reflects the JVM's default time zone
             * and stops at whole seconds.
             */
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val creationDate = simpleDateFormat.format(request.creationDate)

            val body = CreateExternalDonationBody(
                creationDate,
                request.description,
                request.amount,
                request.cronExpression,
                request.taxDeductable
            )

            val asJson = GsonHelper.getGson().toJson(body)
            val apiClient = ApiClient(context, AppConstants.awsGivtApi.url)

            try {
                // If this throws, responseObject stays null, and every status check below falls
                // through to a false result.
                responseObject = apiClient.post("external-donations", asJson)
            } catch (e: Exception) {
                LoggingService.instance!!.Error(e)
            }

            // Only the status is read below, so the response is released here.
            responseObject?.close()

            // status 401 is unauthorized
            if (responseObject?.code() == 401) return ResponseModel(
                false,
                ResponseError.Unauthorized
            )

            // status 409 is duplicate
            if (responseObject?.code() == 409) return ResponseModel(
                false,
                ResponseError.Duplicate
            )

            /**
             * Any other status yields true only when it is 2xx; a missing response yields false.
             */
            return ResponseModel(responseObject?.isSuccessful ?: false)
        }

        override fun onPostExecute(result: ResponseModel<Boolean>) {
            callBack(result, null)
        }
    }

}
