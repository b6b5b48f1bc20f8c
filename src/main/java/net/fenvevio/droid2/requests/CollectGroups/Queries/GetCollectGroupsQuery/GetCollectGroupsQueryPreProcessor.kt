/*
 * Seeds Settings with a bundled collect-group list when none is stored. Non-production flavors
 * read a debug asset. The JSON text is parsed with Gson into an OrgBeaconList and saved through
 * Settings.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery

import android.content.Context
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.KClass
import net.fenvevio.droid2.BuildConfig
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestPreProcessor
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.services.LoggingService

class GetCollectGroupsQueryPreProcessor(override val requestType: KClass<GetCollectGroupsQuery> = GetCollectGroupsQuery::class) : IRequestPreProcessor<GetCollectGroupsQuery, List<CollectGroupDetailModel>> {

    override fun handle(request: GetCollectGroupsQuery, context: Context) {
        // Runs when either the stored list or its orgBeacons is null. Otherwise the existing list
        // is left untouched.
        if(Settings.getBeaconList(context)?.orgBeacons == null) {

            val jsonFile = if (BuildConfig.FLAVOR != "production") "collectGroupsListDebug" else "collectGroupsList"
            val json: String
            try {
                val inputStream: InputStream = context.assets.open("$jsonFile.json")

                // The buffer is sized from available() and filled by a single read call.
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)

                inputStream.read(buffer)
                inputStream.close()

                json = String(buffer)
            } catch (exception: IOException) {
                LoggingService.getInstance()?.Error(exception)
                exception.printStackTrace()
                return
            }

            val beaconList = GsonHelper.getGson().fromJson(json, OrgBeaconList::class.java)
            // Stores the parsed list, which replaces the stored one whose orgBeacons was null.
            Settings.saveBeaconList(beaconList, context)
        }
    }

}
