/*
 * Turns the summary filters into query-string pairs by sending the object through Gson. The object
 * is written to JSON and read back as a map, so only filters that were set become pairs, because
 * Gson skips nulls by default. The pairs follow the map's order.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery

import android.util.Pair

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.Date

import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.GsonUtcDateAdapter
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

class GetUserExternalDonationSummaryQuery(private var orderType: SummaryOrderType? = null,
                               private var groupType: SummaryGroupType? = null, private var fromDate: Date? = null, private var tillDate: Date? = null)
    : IRequest<List<DonationSummaryGroupedValueListModel>>
{

    fun convertToList(): List<Pair<String, String>> {
        // Dates go through the UTC adapter, so they reach the query as that adapter's text.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonUtcDateAdapter()).create()
        val json = gson.toJson(this)
        val map = GsonHelper.getGson().fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {

        }.type)
        val vars = ArrayList<Pair<String, String>>()
        for ((key, value) in map) {
            if (value.javaClass == ArrayList::class.java) {
                for (`val` in value as ArrayList<*>) {
                    // List elements must be Doubles, and each is truncated, so [3.0, 7.0] under
                    // one key gives two pairs with "3" and "7".
                    val stringValue = (`val` as Double).toInt().toString()
                    vars.add(Pair.create(key, stringValue))
                }
            } else {
                vars.add(Pair.create(key, value.toString()))
            }
        }

        return vars.toList()
    }
}
