/*
 * Answers the permissions query by checking whether the app may post notifications and passing the
 * result straight to the callback inside a PermissionDetailModel.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetPermissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.Permissions.PermissionDetailModel
import kotlin.reflect.KClass

class GetPermissionsDetailQueryHandler(
    override val requestType: KClass<GetPermissionsDetailQuery> = GetPermissionsDetailQuery::class
) : IRequestHandler<GetPermissionsDetailQuery, PermissionDetailModel?> {

    override fun handle(request: GetPermissionsDetailQuery, context: Context, callBack: (PermissionDetailModel?, Exception?) -> Unit) {
        // Reads the current setting on every call, and the callback runs before handle returns
        // with a null error every time.
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        callBack.invoke(PermissionDetailModel(notificationsEnabled), null)
    }
}
