/*
 * Request that carries two optional filters for the collect-group list: a group type and a name
 * search text.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType

class GetCollectGroupsQuery(filterType: CollectGroupType?, searchParam: String?): IRequest<List<CollectGroupDetailModel>> {
    /**
     * Null means the handler applies no type filter.
     */
    internal var collectGroupsType: CollectGroupType? = filterType
    /**
     * Null or blank means the handler skips the name search.
     */
    internal var searchParam: String? = searchParam
}
