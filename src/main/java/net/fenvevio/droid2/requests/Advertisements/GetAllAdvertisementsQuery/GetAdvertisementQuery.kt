/*
 * Request with no fields; its handler answers it with a list of advertisement models.
 */
package net.fenvevio.droid2.requests.Advertisements.GetAllAdvertisementsQuery

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Advertisements.Models.AdvertisementListModel

class GetAdvertisementQuery : IRequest<List<AdvertisementListModel>>
