/*
 * Runs the request on an AsyncTask. doInBackground does the call, the decoding and the conversion
 * inside one try, so any failure along that path becomes the second half of the result pair. The
 * file-level suppression silences deprecation warnings, including those for AsyncTask.
 */
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import android.content.Context
import android.os.AsyncTask
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType

/**
 * Fetches the organisation list (`GET [API]v2/collectgroups/applist`) in its compact form and
 * answers it as the OrgBeaconList the app stores. The callback runs on the main thread; a failure
 * gives a ResponseModel without result, together with the exception.
 */
class GetCollectGroupsListQueryHandler(override val requestType: KClass<GetCollectGroupsListQuery> = GetCollectGroupsListQuery::class) :
    IRequestHandler<GetCollectGroupsListQuery, ResponseModel<OrgBeaconList>> {

    override fun handle(request: GetCollectGroupsListQuery, context: Context, callBack: (ResponseModel<OrgBeaconList>?, Exception?) -> Unit) {
        object : AsyncTask<Void, Void, Pair<OrgBeaconList?, Exception?>>() {
            override fun doInBackground(vararg params: Void?): Pair<OrgBeaconList?, Exception?> = try {
                ApiClient(context).get("v2/collectgroups/applist", null).use { response ->
                    if (response == null) throw Exception("No answer for the collect group list")
                    // Any status of 300 or more fails; for example, 404 gives "Collect group list
                    // failed with 404", and the use block still closes the response.
                    if (response.code() >= 300) throw Exception("Collect group list failed with ${response.code()}")
                    // A missing body makes !! throw, and a decode or date-parse error throws too;
                    // the catch below turns each of these into Pair(null, e).
                    Pair(toOrgBeaconList(json.decodeFromString(CollectGroupsListAppModel.serializer(), response.body()!!.string())), null)
                }
            } catch (e: Exception) {
                Pair(null, e)
            }

            override fun onPostExecute(result: Pair<OrgBeaconList?, Exception?>) {
                // The ResponseModel is built even when first is null, so the callback never
                // receives a null model here.
                callBack(ResponseModel(result.first), result.second)
            }
        }.execute()
    }

    companion object {
        /**
         * Unknown keys in the response are skipped instead of failing the decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Quoting the text makes it a JSON string, which the shared Gson instance then parses to a
         * Date.
         */
        private fun date(text: String): Date = GsonHelper.getGson().fromJson("\"$text\"", Date::class.java)

        fun toOrgBeaconList(model: CollectGroupsListAppModel): OrgBeaconList {
            val list = OrgBeaconList()
            // Organisation, QrCode and Location are inner classes, so each is created through
            // list; the groups keep their order.
            list.orgBeacons = model.CGS.map { group ->
                list.Organisation().apply {
                    orgName = group.N
                    eddyNameSpace = group.NS
                    celebrations = group.C
                    collectGroupType = CollectGroupType.fromInt(group.T)
                    multiUseAllocations = emptyList()
                    // orEmpty turns a missing list into an empty one, so qrCodes and locations are
                    // never null.
                    qrCodes = group.Q.orEmpty().map { q ->
                        list.QrCode().apply { name = q.N; mediumId = q.I; active = q.A }
                    }
                    locations = group.L.orEmpty().map { l ->
                        list.Location().apply {
                            name = l.N; latitude = l.LA; longitude = l.LO; radius = l.R; beaconId = l.I
                            dtBegin = date(l.DB); dtEnd = date(l.DE)
                        }
                    }
                }
            }
            return list
        }
    }
}
