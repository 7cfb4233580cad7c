/*
 * Configures and starts the Airship SDK for the app. Setup happens in two steps: a() builds the
 * config options from the app's build config, and b() then finishes setup on the live Airship
 * instance. b() enables Airship if it is not already enabled. It turns the notifications privacy
 * feature on or off to match the build config, then registers a channel listener and a push
 * listener. Last, it installs the app's notification provider.
 */
package uk.co.quarator.android.sportnotification.provider

import android.app.Application
import android.content.Context
import android.util.Log
import com.urbanairship.Airship
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import unnamed.AirshipChannelListener
import unnamed.AirshipPushListener
import unnamed.LiveUpdateNotificationProvider
import uk.co.quarator.android.sport.SportApplicationImpl
import com.urbanairship.Airship as BootController
import com.urbanairship.AirshipEnableCallback as CapturedCallback
import com.urbanairship.AirshipConfigOptions.Builder as ConfigOptionsBuilder
import com.urbanairship.AirshipCoroutines as CoroutineBuilders
import com.urbanairship.PrivacyManager.Feature as FeatureFlag
import unnamed.SportApplicationAware
import com.urbanairship.AirshipEnableTask as SuspendTask

class AirshipAutoStart : Autopilot() {

    private val tag = "AirshipAutopilot"

    override fun a(application: Application): AirshipConfigOptions {
        // The application context must implement SportApplicationAware; if it does not, this cast
        // throws ClassCastException.
        val buildConfig = (application.applicationContext as SportApplicationAware).createBuildConfig()
        return ConfigOptionsBuilder().apply {
            appKey = buildConfig.appKey
            appSecret = buildConfig.appSecretKey
            productionAppKey = buildConfig.prodAppKey
            productionAppSecret = buildConfig.prodAppSecretKey
            site = buildConfig.site
            // inProduction is fixed to false whatever the build config holds.
            inProduction = false
        }.build()
    }

    override fun b(context: Context) {
        Log.i(tag, "onAirshipReady")
        val airship = Airship.e()
        val preferences = airship.preferences

        // An instance that is already enabled skips this block. Otherwise both preference flags
        // are written first, then the enable task is launched on the Airship scope, and then
        // refresh is called.
        if (!airship.isEnabled()) {
            preferences.put(BootController.ENABLED_KEY, true)
            preferences.put(BootController.ENABLE_REQUESTED_KEY, true)
            val callback = CapturedCallback(airship, 26.toByte())
            CoroutineBuilders.launch(airship.scope, null, null, SuspendTask(airship, callback, null, 9.toByte()), 3)
            airship.refresh()
        }

        val afbChannelListener = AirshipChannelListener()
        val pushListener = AirshipPushListener()
        val application = Airship.a()
        // The notifications feature follows the build configuration.
        if ((application as SportApplicationAware).createBuildConfig().notificationsEnabled) {
            // combine adds NOTIFICATIONS to the currently enabled features, so every feature
            // already enabled stays enabled.
            val privacy = Airship.j().m()
            val features = arrayOf(FeatureFlag.NOTIFICATIONS)
            val current = privacy.getEnabledFeatures()
            privacy.setEnabledFeatures(current.combine(FeatureFlag.of(listOf(*features))))
        } else {
            // Only the NOTIFICATIONS feature is disabled; other enabled features are left as they
            // are.
            Airship.j().m().disable(FeatureFlag.NOTIFICATIONS)
        }

        // Each run of b() adds fresh listener instances to the lists rather than replacing any
        // listener already there.
        Airship.b().channelListeners.add(afbChannelListener)
        Airship.e().listenerRegistry.listeners.add(pushListener)
        // The app's notification provider builds each push's alert; the tree shows no event recorder handed to it.
        Airship.e().pushManager.notificationProvider =
            LiveUpdateNotificationProvider(application as SportApplicationImpl, Airship.e().airshipConfigOptions, null)
    }
}
