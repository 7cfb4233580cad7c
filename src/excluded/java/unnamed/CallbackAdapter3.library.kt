// Library-copy roles of unnamed.CallbackAdapter3, set aside from it; not built.
// Libraries: the Airship SDK (not served; its permission screen and its rate-app screen), the Optimizely Android SDK.
// The class keeps its query subscription (SingleOnSubscribe: kind 22, made by PipelineLambda kind 21 as DeferredCall);
// its app roles that do not compile are in CallbackAdapter3.roles.kt.
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import com.urbanairship.UALog
import com.urbanairship.actions.RateAppActivity
import com.urbanairship.permission.PermissionsActivity
import org.slf4j.Logger

// g (one of the absent u08, u18, sl2, ywb, oa): Airship's PermissionsActivity permission result (reports GRANTED or
// DENIED, and a silent denial, to the request's ResultReceiver); no creator; needs Airship's PermissionsActivity (not
// served, no stand-in) and pd8.M (the build's pd8 holds other members)
    override fun g(o1: Any?) {
        val activity = target as PermissionsActivity
        val granted = o1 as Boolean
        PermissionsActivity.H
        val request = activity.t
        if (request == null) {
            return
        }
        val rationaleBefore = request.a
        val permission = request.c as String
        // Cleared before reporting, so a repeated result finds no request and returns early.
        activity.t = null
        val rationaleAfter = pd8.M(activity, permission)
        val elapsedTime = System.currentTimeMillis() - request.b
        UALog.v(
            "Received permission result: permission " + permission + ", shouldShowRequestPermissionRationale before: " + rationaleBefore +
                ", shouldShowRequestPermissionRationale after: " + rationaleAfter + ", granted: " + granted + ", time: " + elapsedTime
        )
        val bundle = Bundle()
        if (granted) {
            bundle.putString("PERMISSION_STATUS", "GRANTED")
        } else {
            bundle.putString("PERMISSION_STATUS", "DENIED")
            // Example: denied after 1500 ms with no rationale before or after counts as silent;
            // 2500 ms, or any rationale, does not.
            if (elapsedTime <= 2000L && !rationaleAfter && !rationaleBefore) {
                bundle.putBoolean("SILENTLY_DENIED", true)
            }
        }
        (request.d as ResultReceiver).send(-1, bundle)
        // Called only after the receiver has the result.
        activity.k()
    }

// l (one of the absent u08, u18, sl2, ywb, oa): the Optimizely Android SDK's client sending its UpdateConfigNotification
// when the project config changes; no creator; needs i68, b0d, pu7, pw7 (the SDK's client, notification, centre and
// registry: no file declares them)
    override fun l(s: String) {
        val client = (target as i68).a
        val logger = client.d as Logger
        val optimizely = client.e as Optimizely
        val notification = b0d()
        val initialized = client.h()
        var config: ProjectConfig? = null
        val notificationCenter: pu7?
        if (initialized) {
            notificationCenter = optimizely.notificationCenter
        } else {
            logger.warn("Optimizely is not initialized, could not get the notification listener")
            notificationCenter = null
        }
        if (notificationCenter == null) {
            logger.debug("NotificationCenter null, not sending notification")
            return
        }
        // Sent once before the config checks and again after pw7, so a missing config or sdkKey
        // leaves only the first send.
        notificationCenter.b(notification)
        if (client.h()) {
            config = optimizely.projectConfig
        } else {
            (client.d as Logger).warn("Optimizely is not initialized, could not get project config")
        }
        if (config == null) {
            logger.warn("ProjectConfig null, not sending internal UpdateConfigNotification")
            return
        }
        val sdkKey = config.sdkKey
        if (sdkKey == null) {
            logger.warn("sdkKey null, not sending internal UpdateConfigNotification")
            return
        }
        pw7.a(sdkKey).b(notification)
        notificationCenter.b(notification)
    }

// onComplete (OnCompleteListener, kind 16): Airship's RateAppActivity finishing once the in-app review flow completes;
// made only by TaggedDispatcher's rate-app role, itself set aside in TaggedDispatcher.library.java; needs Airship's
// RateAppActivity (not served, no stand-in)
    override fun onComplete(task: Task<Any?>) {
        val activity: Activity = target as RateAppActivity
        RateAppActivity.t
        // The activity finishes whatever the task outcome.
        activity.finish()
    }
