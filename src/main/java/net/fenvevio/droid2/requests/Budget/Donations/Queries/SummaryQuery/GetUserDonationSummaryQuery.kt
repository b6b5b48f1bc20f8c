/*
 * Describes a donation summary request for the signed-in user and turns it into the query
 * parameters the handler sends. `convertToList` serializes the query with Gson, using the
 * `yyyy-MM-dd` date format, and reads the JSON back as a map. Each map entry becomes one or more
 * string pairs, and a list field yields one pair per item.
 */
package net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery

import android.util.Pair
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType
import java.util.ArrayList
import java.util.Date

class GetUserDonationSummaryQuery(private var orderType: SummaryOrderType? = null, private var groupType: SummaryGroupType? = null, private var fromDate: Date? = null, private var tillDate: Date? = null) : IRequest<List<DonationSummaryGroupedValueListModel>>{

    /**
     * Sent as the key `transactionStatusses` repeated once per value, so the default gives three
     * pairs with values 1, 2 and 3.
     */
    var transactionStatusses =  arrayListOf<Int>(1, 2, 3)

    // Flattens the query's fields into key/value pairs; list fields become one pair per item
    fun convertToList(): List<Pair<String, String>> {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
        // Plain Gson leaves out null fields, so any filter left null never becomes a pair.
        var json = gson.toJson(this)
        val map: Map<String, Any> = GsonHelper.getGson().fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>(){}.type)
        val pairs = mutableListOf<Pair<String, String>>()

        for(entry in map.entries){
            if(entry.value.javaClass == ArrayList::class.java){
                for(item in entry.value as ArrayList<*>){
                    // The parsed numbers are converted through `Double` to `Int`, so 1 is sent as
                    // "1" even if the parser read it as 1.0; the items must be numbers.
                    val _item = (item as Number).toDouble().toInt()
                    pairs.add(Pair.create(entry.key, _item.toString()))
                }
            }else{
                pairs.add(Pair.create(entry.key, entry.value.toString()))
            }

        }
        return pairs.toList()
    }
}
