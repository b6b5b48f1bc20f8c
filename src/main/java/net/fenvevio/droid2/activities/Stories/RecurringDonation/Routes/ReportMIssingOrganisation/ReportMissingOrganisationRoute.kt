/*
 * A request with no data that asks to open the missing-organisation report screen.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.ReportMIssingOrganisation

import net.fenvevio.droid2.mediator.IRequest

class ReportMissingOrganisationRoute: IRequest<Void>
