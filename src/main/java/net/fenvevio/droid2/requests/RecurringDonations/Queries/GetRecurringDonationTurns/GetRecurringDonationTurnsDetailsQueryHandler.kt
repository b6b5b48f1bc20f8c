/*
 * Fetches the past turns for a list of donation IDs from the givts API on a background AsyncTask.
 * It turns HTTP error codes into ResponseError values, parses the JSON array body and sorts it
 * newest first. It hands the ResponseModel to the callback from onPostExecute. Failures come back
 * inside the ResponseModel rather than as the exception argument, which this path always leaves
 * null.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import kotlin.reflect.KClass
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail
import net.fenvevio.droid2.services.LoggingService
import okhttp3.Response

class GetRecurringDonationTurnsDetailsQueryHandler(
	override val requestType: KClass<GetRecurringDonationsTurnsDetailsQuery> = GetRecurringDonationsTurnsDetailsQuery::class
): IRequestHandler<GetRecurringDonationsTurnsDetailsQuery, ResponseModel<List<RecurringDonationTurnDetail>>> {

	override fun handle(request: GetRecurringDonationsTurnsDetailsQuery, context: Context, callBack: (response: ResponseModel<List<RecurringDonationTurnDetail>>?, exception: Exception?) -> Unit) {
		val task = GetTurns(context) { response, exception ->
			callBack(response, exception)
		}
		// Only the first argument is read, so the whole ID list is passed as one parameter.
		task.execute(request.donationIds)
	}

	class GetTurns(val context: Context, var callBack: ((response: ResponseModel<List<RecurringDonationTurnDetail>>, exception: Exception?) -> Unit)): AsyncTask<List<Int>, Void, ResponseModel<List<RecurringDonationTurnDetail>>>() {
		override fun doInBackground(vararg params: List<Int>?): ResponseModel<List<RecurringDonationTurnDetail>> {
			val ids = params[0]!!
			val list = arrayListOf<Pair<String, String>>()
			// Each ID becomes its own "ids" pair, so [3, 7] gives two pairs, both named "ids".
			ids.forEach {
				list.add(Pair("ids",  it.toString()))
			}
			val idsFixed = list.toList()

			// An empty ID list returns an empty result without any network call.
			if(ids.isEmpty()) {
				return ResponseModel(emptyList())
			}

			var response: Response? = null

			try {
				response = ApiClient(context, AppConstants.givtApi.url + "api/").get("v2/givts", idsFixed)
			}
			catch (ex: Exception) {
				// After a thrown request, response stays null, the status check is skipped, and
				// fromJson gets null, which leads to ServerError.
				LoggingService.instance!!.Error(ex)
			}


			// Other error codes give Unknown; success falls through to body parsing.
			if(response?.code() != null) {
				when(response.code()) {
					400 -> { response.close(); return ResponseModel(null, ResponseError.BadRequest) }
					401 -> { response.close(); return ResponseModel(null, ResponseError.Unauthorized) }
					404 -> { response.close(); return ResponseModel(null, ResponseError.NotFound) }
					409 -> { response.close(); return ResponseModel(null, ResponseError.Duplicate) }
					500 -> { response.close(); return ResponseModel(null, ResponseError.ServerError) }
					else -> if (!response.isSuccessful) { response.close(); return ResponseModel(null, ResponseError.Unknown) }
				}
			}

			val gson = GsonHelper.getGson()
			// Reading the body string consumes it.
			val recurringDonations = gson.fromJson(response?.body()?.string(), Array<RecurringDonationTurnDetail>::class.java)
				?: return ResponseModel(null, ResponseError.ServerError)

			if (recurringDonations.count() > 1) {
				recurringDonations.sortWith(compareByDescending { it.confirmationDateAsDateTime })
			}

			return ResponseModel(recurringDonations.toList())
		}

		/**
		 * Runs on the main thread, so the callback may touch the UI.
		 */
		override fun onPostExecute(result: ResponseModel<List<RecurringDonationTurnDetail>>) {
			super.onPostExecute(result)

			callBack(result, null)
		}
	}
}
