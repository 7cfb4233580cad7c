// Stand-in for Urban Airship's `Airship` (the SDK is not served): one in-process instance that keeps
// the preferences, privacy features, channel and listeners the app touches. A push handed to deliver()
// goes where the SDK sends it.
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.liveupdate.LiveUpdatesComponent
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Airship private constructor(val application: Application) {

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
    private val components = HashMap<Class<*>, Any>()

    fun isEnabled(): Boolean = preferences.values[ENABLED_KEY] != false

    fun refresh() {}

    /** Takes a push as the SDK receives one: a live update goes to the live-update component, then each push
     * listener hears the push; the stand-in posts no notification of its own. */
    fun deliver(message: PushMessage) {
        requireComponent(LiveUpdatesComponent::class.java).onPush(application, message)
        listenerRegistry.listeners.forEach { it.onPushReceived(message, false) }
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
                instance?.takeIf { it.application === application } ?: Airship(application).also { instance = it }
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
