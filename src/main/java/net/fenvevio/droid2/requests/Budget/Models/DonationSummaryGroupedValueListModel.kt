package net.fenvevio.droid2.requests.Budget.Models

/**
 * TaxDeductable is nullable, so a missing JSON flag stays null, not false.
 */
class DonationSummaryGroupedValueListModel(var Key: String,
                                           var Value: Double,
                                           var Count: Number,
                                           var TaxDeductable: Boolean?)
