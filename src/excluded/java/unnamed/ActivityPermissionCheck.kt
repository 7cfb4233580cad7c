/*
 * Handles values from a ChannelHost by type: type 0 treats the value as an Activity and refreshes
 * the status of each permission key in linkSource, while other types expect a permission
 * key/status pair and fail if any observer is registered.
 */
package unnamed

import android.app.Activity
import com.urbanairship.permission.PermissionsActivity

internal class ActivityPermissionCheck(
    private val linkSource: PermissionsManager,
    private val type: Byte
) : ChannelHost<Any> {

    override suspend fun invoke(value: Any) {
        when (type.toInt()) {
            0 -> checkActivity(value as Activity)
            else -> {
                val (key, status) = value as Pair<PermissionKey, PermissionStatus>
                // Any registered observer ends in an error here.
                val iterator = linkSource.observers.iterator()
                if (iterator.hasNext()) {
                    throw RuntimeHelpers.unexpectedElement(iterator)
                }
            }
        }
    }

    suspend fun checkActivity(activity: Activity) {
        // Exact class match, so a subclass of PermissionsActivity still triggers the refresh.
        if (activity::class.java == PermissionsActivity::class.java) {
            // Nothing is refreshed while the permissions activity itself is shown
            return
        }

        for (permission in linkSource.permissionKeys) {
            linkSource.fetchStatus(permission)
        }
    }
}
