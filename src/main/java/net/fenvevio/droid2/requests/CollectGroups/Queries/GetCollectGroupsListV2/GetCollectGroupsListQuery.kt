/*
 * Request with no fields whose mediator result is a ResponseModel wrapping an OrgBeaconList.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class GetCollectGroupsListQuery : IRequest<ResponseModel<OrgBeaconList>>
