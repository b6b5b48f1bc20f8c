/*
 * Request carrying the yearly overview fragment and a date range; the handler turns both dates
 * into navigation arguments.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyDetailOverview

import java.util.Calendar

import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverview
import net.fenvevio.droid2.mediator.IRequest

/**
 * Both Calendar values are read only when the handler builds the navigation action.
 */
class OpenYearlyDetailOverviewRoute (val fragment: YearlyOverview,
                                     val fromDate: Calendar,
                                     val tillDate: Calendar): IRequest<Boolean>
