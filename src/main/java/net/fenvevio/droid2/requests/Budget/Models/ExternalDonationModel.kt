/*
 * Plain holder for one external donation, with its schedule kept as a cron expression string.
 */
package net.fenvevio.droid2.requests.Budget.Models

class ExternalDonationModel(var id: String, var amount: Double, var description: String,
                            var cronExpression: String, var creationDate: String, var taxDeductable: Boolean)
