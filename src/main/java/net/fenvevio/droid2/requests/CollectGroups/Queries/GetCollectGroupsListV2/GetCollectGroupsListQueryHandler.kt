@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import android.content.Context
import android.os.Handler
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel

/**
 * Fetches the collect-group list (E75) on the background looper and returns it in the stored
 * OrgBeaconList form. A failed call gives a ResponseModel with a null result and the exception.
 */
class GetCollectGroupsListQueryHandler(override val requestType: KClass<GetCollectGroupsListQuery> = GetCollectGroupsListQuery::class) :
    IRequestHandler<GetCollectGroupsListQuery, ResponseModel<OrgBeaconList>> {

    override fun handle(request: GetCollectGroupsListQuery, context: Context, callBack: (ResponseModel<OrgBeaconList>?, Exception?) -> Unit) {
        Handler(GivtApplication.BGLooperThread.looper).post {
            try {
                val response = ApiClient(context).get("v2/collectgroups/applist", null)
                if (response == null || response.code() >= 300)
                    throw Exception("Collect group list not fetched: ${response?.code()}")
                val model = Json { ignoreUnknownKeys = true }.decodeFromString(CollectGroupsListAppModel.serializer(), response.body()!!.string())
                callBack(ResponseModel(toOrgBeaconList(model)), null)
            } catch (e: Exception) {
                callBack(ResponseModel(null), e)
            }
        }
    }

    /** Maps the short wire keys onto the keys of the stored list; Gson then reads it as usual. */
    private fun toOrgBeaconList(model: CollectGroupsListAppModel): OrgBeaconList {
        val orgs = JsonArray()
        for (cg in model.CGS) {
            val org = JsonObject()
            org.addProperty("OrgName", cg.N)
            org.addProperty("EddyNameSpace", cg.NS)
            org.addProperty("Celebrations", cg.C)
            org.addProperty("CollectGroupType", cg.T.toString())
            val locations = JsonArray()
            cg.L?.forEach { l ->
                val o = JsonObject()
                o.addProperty("Name", l.N)
                o.addProperty("Latitude", l.LA)
                o.addProperty("Longitude", l.LO)
                o.addProperty("Radius", l.R)
                o.addProperty("BeaconId", l.I)
                o.addProperty("dtBegin", l.DB)
                o.addProperty("dtEnd", l.DE)
                locations.add(o)
            }
            org.add("Locations", locations)
            val qrCodes = JsonArray()
            cg.Q?.forEach { q ->
                val o = JsonObject()
                o.addProperty("Name", q.N)
                o.addProperty("MediumId", q.I)
                o.addProperty("Active", q.A)
                qrCodes.add(o)
            }
            org.add("QrCodes", qrCodes)
            org.add("MultiUseAllocations", JsonArray())
            orgs.add(org)
        }
        val list = JsonObject()
        list.add("OrgBeacons", orgs)
        return GsonHelper.getGson().fromJson(list, OrgBeaconList::class.java)
    }
}
