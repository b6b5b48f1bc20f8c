/*
 * Request with no data that asks to open the budget overview.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenBudgetOverview

import net.fenvevio.droid2.mediator.IRequest

class OpenBudgetOverviewRoute : IRequest<Boolean>{

}
