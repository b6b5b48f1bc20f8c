/*
 * Turns the query's optional date range into name/value pairs for a request's query string.
 * convertToList writes the object to JSON with dates as year-month-day text and reads that JSON
 * back as a generic map. It then makes one pair per value, or one pair per entry for list values.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll

import android.util.Pair
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequest

class GetAllExternalDonationsQuery(private var fromDate: Date? = null, private var tillDate: Date? = null) : IRequest<GetAllExternalDonationsResponseModel> {

    fun convertToList() : List<Pair<String, String>> {
        // Gson leaves null fields out by default, so an unset date adds no pair and an empty query
        // yields an empty list.
        var gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
        var json = gson.toJson(this)
        val mapType = object : TypeToken<Map<String, Any>>() {

        }.type
        var map: Map<String, Any> = GsonHelper.getGson().fromJson(json, mapType)
        var list = mutableListOf<Pair<String, String>>()
        for(data in map) {
            if(data.value::class.java == ArrayList::class.java) {
                // Gson reads numbers as doubles; each list entry is sent as a separate integer parameter
                for(obj: Number in data.value as ArrayList<Number>) {
                    var p = Pair.create(data.key, obj.toDouble().toInt().toString())
                    list.add(p)
                }
            }
            else {
                var p = Pair.create(data.key, data.value.toString())
                list.add(p)
            }
        }
        return list.toList()
    }
}
