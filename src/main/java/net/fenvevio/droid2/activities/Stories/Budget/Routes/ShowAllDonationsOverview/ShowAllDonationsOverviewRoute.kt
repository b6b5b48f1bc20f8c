/*
 * Request to show the all-donations overlay above a fragment for one active date.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowAllDonationsOverview

import androidx.fragment.app.Fragment

import java.util.Calendar

import net.fenvevio.droid2.mediator.IRequest

class ShowAllDonationsOverviewRoute(val fragment: Fragment,
                                    val activeDate: Calendar): IRequest<Boolean>
