/*
 * Request naming a feature by its integer id, answered with a Boolean.
 */
package net.fenvevio.droid2.requests.Infrastructure.Routes.OpenFeatureById

import net.fenvevio.droid2.mediator.IRequest

class OpenFeatureByIdRoute(val featureId: Int): IRequest<Boolean>
