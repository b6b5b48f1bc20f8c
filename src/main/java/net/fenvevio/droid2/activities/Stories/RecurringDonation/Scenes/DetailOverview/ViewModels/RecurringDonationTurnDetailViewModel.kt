/*
 * Holds display values for one row of a donation turn list: either a divider, or a labelled turn
 * with optional day, amount, overlay, colour and Gift Aid flag.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview.ViewModels

class RecurringDonationTurnDetailViewModel(val labelText: String,
                                           val isDivider: Boolean,
                                           val shouldHaveOverlay: Boolean = false,
                                           val backgroundColor: Int = 0,
                                           val dayText: String? = null,
                                           val amountText: String? = null,
                                           val giftAidEnabled: Boolean = false) {
}
