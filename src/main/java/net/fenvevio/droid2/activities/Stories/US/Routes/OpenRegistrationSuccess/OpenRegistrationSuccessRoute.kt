/*
 * Request object carrying no data, typed so its handler answers with a Boolean.
 */
package net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistrationSuccess

import net.fenvevio.droid2.mediator.IRequest

class OpenRegistrationSuccessRoute : IRequest<Boolean>
