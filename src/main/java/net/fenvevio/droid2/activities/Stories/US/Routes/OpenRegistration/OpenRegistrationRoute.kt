/*
 * Mediator request with an email and an optional password, answered with a Boolean.
 */
package net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistration

import net.fenvevio.droid2.mediator.IRequest

class OpenRegistrationRoute(var email : String, var password : String?) : IRequest<Boolean>
