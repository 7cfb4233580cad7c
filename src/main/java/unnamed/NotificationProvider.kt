package unnamed

import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.notifications.AirshipNotificationProvider

/**
 * The push SDK's notification provider under the name the app gives it (LiveUpdateNotificationProvider's base; the
 * start-up's own, kept as AirshipProvider's, with the options the SDK took off with).
 */
open class NotificationProvider(context: Context, configOptions: AirshipConfigOptions, factory: Any?) :
    AirshipNotificationProvider(context, configOptions, factory)
