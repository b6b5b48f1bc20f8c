/*
 * Answers GetCollectGroupsQuery from the beacon list stored in Settings by turning each org into a
 * CollectGroupDetailModel and narrowing the list in three passes. The passes keep payment type
 * equal to the account type, then the requested group type, then names that match the search. The
 * account type comes from Settings, or from the SIM country or a string resource when none is
 * stored. Every callBack call passes a null error.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery

import android.content.Context
import java.text.Normalizer
import kotlin.reflect.KClass
import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.RecurringDonations.toCollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.services.DeviceService

class GetCollectGroupsQueryHandler(override val requestType: KClass<GetCollectGroupsQuery> = GetCollectGroupsQuery::class) : IRequestHandler<GetCollectGroupsQuery, List<CollectGroupDetailModel>> {

    override fun handle(request: GetCollectGroupsQuery, context: Context, callBack: (result: List<CollectGroupDetailModel>?, error: Exception?) -> Unit) {
        val beaconList = Settings.getBeaconList(context)
        // With no stored list, the result is an empty list rather than an error.
        if(beaconList == null) {
            callBack(emptyList<CollectGroupDetailModel>(), null)
            return
        }

        // orgBeacons must be non-null here, because `!!` throws otherwise.
        val allGroups = beaconList.orgBeacons!!.map { org ->
            org.toCollectGroupDetailModel()
        }.toMutableList()

        val allFilteredGroups: MutableList<CollectGroupDetailModel> = mutableListOf()
        val filteredAllFilteredGroups: MutableList<CollectGroupDetailModel> = mutableListOf()

        var accountType = Settings.getAccountType(context)

        // Without a stored account type, derive one from the SIM country
        if (accountType == AccountType.Undefined) {
            // Only the listed SIM countries get a fixed type. Any other country uses the resource
            // value, which valueOf requires to match an AccountType constant name exactly.
            if (DeviceService.getInstance().countryFromSim == "US")
                accountType = AccountType.CreditCard
            else if (DeviceService.getInstance().countryFromSim == "GB" || DeviceService.getInstance().countryFromSim == "JE" || DeviceService.getInstance().countryFromSim == "GG")
                accountType = AccountType.BACS
            else
                accountType = AccountType.valueOf(context.getString(R.string.default_account_type))
        }

        // Pass one keeps only groups whose payment type equals the resolved account type.
        for (group in allGroups) {
            if (group.getPaymentType() == accountType) {
                filteredAllFilteredGroups.add(group)
            }
        }

        for (group in filteredAllFilteredGroups) {
            // A null request type keeps every group from pass one.
            if (group.collectGroupType == request.collectGroupsType || request.collectGroupsType == null) {
                allFilteredGroups.add(group)
            }
        }

        // A null or whitespace-only search returns the type-filtered list. Trim is used only for
        // this check, so any leading or trailing spaces stay in the text that is matched.
        if (request.searchParam != null && request.searchParam!!.trim() != "") {
            val matchingGroups: MutableList<CollectGroupDetailModel> = mutableListOf()

            for (group in allFilteredGroups) {
                // NFD splits an accented letter into its base letter plus a combining mark. So the
                // search cafe matches the name Café, but the search café does not match the name
                // Cafe.
                val groupNameNormalized = Normalizer.normalize(group.name.lowercase(), Normalizer.Form.NFD)
                val searchParamsNormalized = Normalizer.normalize(request.searchParam!!.lowercase(), Normalizer.Form.NFD)

                if (groupNameNormalized.contains(searchParamsNormalized)) {
                    matchingGroups.add(group)
                }
            }

            callBack(matchingGroups, null)
            return
        }

        callBack(allFilteredGroups, null)
    }

}
