package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import com.urbanairship.UALog
import com.urbanairship.actions.RateAppActivity
import com.urbanairship.permission.PermissionsActivity
import java.util.concurrent.Callable
import kotlin.Pair
import org.slf4j.Logger
import uk.co.quarator.authtoolkit.passwordManager.OneTapSignInActivity

/**
 * One adapter for many callback interfaces; caseId chooses the target type only in accept, apply
 * and t, while the other methods cast target directly.
 */
class CallbackAdapter3(val target: Any?, val caseId: Byte) :
    io.reactivex.functions.Consumer<Any?>, io.reactivex.ObservableOnSubscribe<Any?>, io.reactivex.SingleOnSubscribe<Any?>, u08, u18, sl2, ywb, oa, OnCompleteListener<Any?>,
    tn0, sn0, io.reactivex.functions.Function<Any?, Any?> {

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val callable = target as Callable<*>
        try {
            val result = callable.call()
            // A null result is reported through emitter.tryOnError as wk3 instead of being delivered.
            if (result == null) {
                throw wk3("Query returned empty result set.")
            }
            // The emitter is marked disposed before delivery, so it delivers at most once; the
            // previous disposable is disposed afterwards, even when downstream throws.
            emitter.onSuccess(result)
            return
        } catch (error: wk3) {
            emitter.tryOnError(error)
            return
        }
    }

    override fun accept(o1: Any?) {
        val target = this.target
        when (caseId.toInt()) {
            0 -> (target as AcceptLambda).invoke(o1)
            1 -> (target as ActionLambda).invoke(o1)
            2 -> (target as ObserverLambda).invoke(o1)
            4 -> (target as ObserverLambda).invoke(o1)
            5 -> (target as EventLambda).invoke(o1)
            6 -> (target as AcceptLambda).invoke(o1)
            13 -> (target as ActionLambda).invoke(o1)
            14 -> (target as EventLambda).invoke(o1)
            20 -> (target as ActionLambda).invoke(o1)
            21 -> (target as MappingLambda).invoke(o1)
            26 -> (target as MappingLambda).invoke(o1)
            27 -> (target as ValueLambda).invoke(o1)
            else -> (target as StreamLambda).invoke(o1)
        }
    }

    override fun apply(o1: Any?): Any? {
        val target = this.target
        when (caseId.toInt()) {
            23 -> {
                val maybe = target as io.reactivex.Maybe<*>
                // The target itself is returned and o1 is ignored.
                return maybe
            }
            24 -> return (target as MappingLambda).invoke(o1) as io.reactivex.MaybeSource<*>
            25 -> return (target as MappingLambda).invoke(o1) as Pair<*, *>
            else -> return (target as StreamLambda).invoke(o1) as io.reactivex.MaybeSource<*>
        }
    }

    override fun d(o1: Any?) {
        val callback = target as SignInResultLambda
        OneTapSignInActivity.w
        callback.invoke(o1)
    }

    override fun f(value: ao) {
        val receiver = target as baa
        receiver.d0(value)
    }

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

    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        val registry = target as EmitterRegistry
        val entry = EmitterEntry(emitter)
        registry.emitters.add(entry)
        // Disposing the emitter runs EmitterCancellation for this entry.
        val cancellation = EmitterCancellation(registry, entry, 1)
        emitter.setDisposable(
            io.reactivex.internal.disposables.CancellableDisposable(cancellation)
        )
    }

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

    override fun onComplete(task: Task<Any?>) {
        val activity: Activity = target as RateAppActivity
        RateAppActivity.t
        // The activity finishes whatever the task outcome.
        activity.finish()
    }

    override fun t(response: vn0) {
        val target = this.target
        when (caseId.toInt()) {
            18 -> {
                val client = target as uk.co.quarator.authtoolkit.profiles.network.j
                val results = client.a
                try {
                    client.c.A()
                    client.b(response)
                } catch (error: zva) {
                    error.message
                    results.m(ee2())
                } catch (error: Exception) {
                    val message = error.message
                    val text = if (message == null) "" else message
                    results.m(ae2(text))
                }
            }
            else -> {
                val receiver = target as s5f
                receiver.C(if (response.c != null) p19() else p19())
            }
        }
    }

    override fun v(view: View, insets: vkd): vkd? {
        val scrollView: View = target as ScrollView
        val bottomInsets = insets.a.i(519)
        val layoutParams = view.layoutParams
        var scrollParams: ViewGroup.MarginLayoutParams? = null
        if (layoutParams != null) {
            val viewParams = layoutParams as ViewGroup.MarginLayoutParams
            val scrollLayoutParams = scrollView.layoutParams
            if (scrollLayoutParams is ViewGroup.MarginLayoutParams) {
                scrollParams = scrollLayoutParams
            }
            // Example: scroll view bottom margin 16 and inset bottom 48 give 64; non-margin scroll
            // params count as 0.
            viewParams.bottomMargin = (if (scrollParams != null) scrollParams.bottomMargin else 0) + bottomInsets.d
            view.layoutParams = viewParams
            // Returns vkd.b rather than the incoming insets.
            return vkd.b
        }
        CastErrors.nullCast("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        return null
    }
}
