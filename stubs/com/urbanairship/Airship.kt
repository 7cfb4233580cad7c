// Stand-in for Urban Airship's `Airship` (the SDK is not served): one in-process instance that keeps
// the preferences, privacy features, channel, listeners and notification provider the app touches. A push
// handed to deliver() goes where the SDK sends it.
package com.urbanairship

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.liveupdate.LiveUpdatesComponent
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushManager
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Airship private constructor(val application: Application, val airshipConfigOptions: AirshipConfigOptions) {

    class Preferences {
        val values = HashMap<String, Any?>()
        fun put(key: String, value: Boolean) { values[key] = value }
    }

    class ListenerRegistry { val listeners = ArrayList<PushListener>() }

    val preferences = Preferences()
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val listenerRegistry = ListenerRegistry()
    val privacyManager = PrivacyManager(PrivacyManager.Feature.ALL)
    val airshipChannel = AirshipChannel()
    val pushManager = PushManager()
    private val components = HashMap<Class<*>, Any>()

    fun isEnabled(): Boolean = preferences.values[ENABLED_KEY] != false

    fun refresh() {}

    /** Takes a push as the SDK receives one: a live update goes to the live-update component; the notification
     * provider, if one is set, builds the push's notification, which is posted under the push's id unless the
     * provider cancels it; then each push listener hears the push and whether a notification was posted. */
    fun deliver(message: PushMessage) {
        requireComponent(LiveUpdatesComponent::class.java).onPush(application, message)
        var posted = false
        pushManager.notificationProvider?.let { provider ->
            val arguments = provider.onCreateNotificationArguments(application, message)
            val result = provider.buildNotification(application, arguments)
            if (result.status == NotificationResult.OK && result.notification != null) {
                NotificationManagerCompat.from(application).notify(arguments.notificationId, result.notification)
                posted = true
            }
        }
        listenerRegistry.listeners.forEach { it.onPushReceived(message, posted) }
    }

    /** The privacy manager (obfuscated name the app calls). */
    fun m(): PrivacyManager = privacyManager

    fun <T : Any> requireComponent(type: Class<T>): T =
        type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        const val ENABLED_KEY = "com.urbanairship.airship.ENABLED"
        const val ENABLE_REQUESTED_KEY = "com.urbanairship.airship.ENABLE_REQUESTED"

        @Volatile private var instance: Airship? = null

        /** Takes off once per application and returns the shared instance. */
        @JvmStatic fun takeOff(application: Application, options: AirshipConfigOptions): Airship =
            synchronized(this) {
                instance?.takeIf { it.application === application } ?: Airship(application, options).also { instance = it }
            }

        @JvmStatic fun shared(): Airship = instance ?: throw IllegalStateException("Airship has not taken off")

        /** The application context. */
        @JvmStatic fun a(): Context = shared().application

        /** The channel. */
        @JvmStatic fun b(): AirshipChannel = shared().airshipChannel

        /** The shared instance. */
        @JvmStatic fun e(): Airship = shared()

        @JvmStatic fun j(): Airship = shared()

        @JvmStatic val channel: AirshipChannel get() = shared().airshipChannel
    }
}
