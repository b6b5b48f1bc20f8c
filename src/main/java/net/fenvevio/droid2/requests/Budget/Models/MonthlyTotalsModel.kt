/*
 * Holds one month's totals; with no SerializedName, Gson matches JSON keys to these exact property
 * names, including the capitalised ones.
 */
package net.fenvevio.droid2.requests.Budget.Models

class MonthlyTotalsModel(var Key: String, var Month: String, var Total: String, var viaGivt: Int, var notViaGivt: Int)
