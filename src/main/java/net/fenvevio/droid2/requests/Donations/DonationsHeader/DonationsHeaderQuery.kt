package net.fenvevio.droid2.requests.Donations.DonationsHeader

import net.fenvevio.droid2.mediator.IRequest

/**
 * Asks how many donations the user has made; answered by DonationsHeaderQueryHandler (HEAD on the user).
 */
class DonationsHeaderQuery(val userId: String) : IRequest<Int>
