/*
 * Request to open the yearly overview for a date range.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverview

import androidx.fragment.app.Fragment

import java.util.Calendar

import net.fenvevio.droid2.mediator.IRequest

/**
 * Fragment must be a BudgetOverview, because the handler casts it.
 */
class OpenYearlyOverviewRoute(val fragment: Fragment,
                              val fromDate: Calendar,
                              val tillDate: Calendar): IRequest<Boolean>
