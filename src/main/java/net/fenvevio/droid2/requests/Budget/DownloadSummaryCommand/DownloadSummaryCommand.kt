/*
 * Request carrying a date range and an optional year, with a Boolean result.
 */
package net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand

import net.fenvevio.droid2.mediator.IRequest
import java.util.Date

class DownloadSummaryCommand(var fromDate : Date, var tillDate : Date, val year : Int? = null): IRequest<Boolean>
