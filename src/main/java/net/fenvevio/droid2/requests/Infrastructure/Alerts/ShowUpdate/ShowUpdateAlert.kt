/*
 * Request carrying no data, whose handler answers with a Boolean.
 */
package net.fenvevio.droid2.requests.Infrastructure.Alerts.ShowUpdate

import net.fenvevio.droid2.mediator.IRequest

class ShowUpdateAlert: IRequest<Boolean>
