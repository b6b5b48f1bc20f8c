/*
 * A parameterless request whose result is a RandomAdvertisementModel, served by
 * GetRandomAdvertisementQueryHandler.
 */
package net.fenvevio.droid2.requests.Advertisements.GetRandomAdvertisementQuery

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Advertisements.Models.RandomAdvertisementModel

class GetRandomAdvertisementQuery : IRequest<RandomAdvertisementModel>
