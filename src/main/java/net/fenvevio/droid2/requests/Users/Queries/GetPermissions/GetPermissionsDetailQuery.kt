/*
 * Request type with no fields whose declared reply is a nullable PermissionDetailModel.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetPermissions

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.Permissions.PermissionDetailModel

class GetPermissionsDetailQuery : IRequest<PermissionDetailModel?>
