// Library-copy roles of unnamed.EchoIdentityState, set aside from it; not built.
// Library: Google Mobile Ads SDK internals (RTB signal collection: the adapter-manager constructor, getRtbSignals and
// getSignalTimeout of its signal-provider interface, which the class header named as SignalProvider).

package unnamed

import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

// the adapter-manager constructor
    constructor(data: AdapterManager,
                consentState: String,
                privacySettings: List<*>,
                data1: Bundle,
                signedIn: Boolean,
                personalised: Boolean) {
        // Stores the six constructor values in fields that getRtbSignals reads back by cast:
        // payload as the AdapterManager, hashedId as the adapter name, cookieSource as a list of
        // bundles, delegate as a Bundle, signedIn to decide whether the adapter is asked for
        // signals, and personalised to choose the cached-registry path.
        this.payload = data
        this.hashedId = consentState
        this.cookieSource = privacySettings
        this.delegate = data1
        this.signedIn = signedIn
        this.personalised = personalised
    }

// getRtbSignals and getSignalTimeout (SignalProvider)
    override fun getRtbSignals(): ExecutableFuture {
        val compositeList = payload as AdapterManager
        val hashedId = hashedId as String
        val strategies = cookieSource as List<Any?>
        val squaredSample = delegate as Bundle
        val birthDate = signedIn
        val isHashAvailable = personalised
        val future = SignalFuture()
        val adapter0: ClientApi?
        if (isHashAvailable && !((AppServices.timer.read(FlagKeys.ADAPTER_CACHE_DISABLED)) as Boolean)) {
            // When personalised is true and the adapter-cache-disabled flag is off, a new adapter
            // is created and stored in the registry under hashedId, replacing any earlier entry;
            // if creation throws RemoteException, an adapter already stored under that name is
            // still used.
            val registry = compositeList.registry
            try {
                val adapter = registry.factory.create(hashedId)
                registry.adapters[hashedId] = adapter
            } catch (e: RemoteException) {
                AdLog.logVerboseThrowable("Couldn't create RTB adapter : ", e)
            }
            adapter0 =
                if ((compositeList.registry.adapters).containsKey(hashedId)) compositeList.registry.adapters[hashedId] else null
        } else {
            // Otherwise the adapter comes straight from the factory and is not cached, and a
            // RemoteException leaves it null.
            adapter0 = try {
                compositeList.adapterFactory.create(hashedId)
            } catch (e: RemoteException) {
                AdLog.logVerboseThrowable("Couldn't create RTB adapter : ", e)
                null
            }
        }
        if (adapter0 == null) {
            if (!((AppServices.timer.read(FlagKeys.REPORT_ADAPTER_FAILURE)) as Boolean)) {
                throw NullPointerException()
            } else {
                // With failure reporting on, the future completes at once with a JSON object
                // naming the adapter and its error, plus code 1 when the error-code flag is on; a
                // JSONException leaves the future unset.
                synchronized(SignalCallback::class.java) {
                    val json = JSONObject()
                    try {
                        json.put("name", hashedId)
                        json.put("signal_error", "Adapter failed to instantiate")
                        if ((AppServices.timer.read(FlagKeys.INCLUDE_SIGNAL_ERROR_CODE)) as Boolean) {
                            json.put("signal_error_code", 1)
                        }
                        future.set(json)
                    } catch (e2: JSONException) {
                    }
                }
                return future
            }
        }
        // The elapsed-realtime start time is handed to the callback together with the adapter and
        // the future it completes.
        val time = SystemClock.elapsedRealtime()
        val callback = SignalCallback(hashedId, adapter0, future, time)

        // When timeouts are enabled, a DelayedTask of kind 16 wrapping the callback is scheduled
        // SIGNAL_TIMEOUT_MILLIS after this call; a flag value of 500 runs it 500 ms later.
        if ((AppServices.timer.read(FlagKeys.SIGNAL_TIMEOUT_ENABLED)) as Boolean) {
            compositeList.scheduler.schedule(DelayedTask(callback, 16),
                    (AppServices.timer.read(FlagKeys.SIGNAL_TIMEOUT_MILLIS)) as Long, TimeUnit.MILLISECONDS)
        }

        // When signedIn is true, the adapter is asked for signals on the manager's executor if the
        // background flag is on, or else inline on this thread; the inline path passes only the
        // first bundle, so an empty list throws IndexOutOfBoundsException.
        if (birthDate) {
            if ((AppServices.timer.read(FlagKeys.COLLECT_SIGNALS_IN_BACKGROUND)) as Boolean) {
                compositeList.executor.execute(SignalRunnable2(compositeList,
                        adapter0,
                        squaredSample,
                        strategies as List<Bundle>,
                        callback,
                        future))
            } else {
                val context = ContextWrapper2(compositeList.context)
                val bundle = strategies[0]
                adapter0.trackEvent(context,
                        compositeList.appId,
                        squaredSample,
                        bundle as Bundle,
                        compositeList.config.isEnabled,
                        callback)
            }
        } else {
            // When signedIn is false, the callback is completed under its own lock with its
            // current payload, plus code 0 when the error-code flag is on; the completed check
            // leaves an already finished callback unchanged.
            synchronized((callback)) {
                if (!callback.completed) {
                    try {
                        if ((AppServices.timer.read(FlagKeys.INCLUDE_SIGNAL_ERROR_CODE)) as Boolean) {
                            callback.payload.put("signal_error_code",
                                    0)
                        }
                    } catch (e2: JSONException) {
                    }

                    callback.future.set(callback.payload)
                    callback.completed = true
                }
            }
        }
        // The future is returned before background collection finishes, so callers wait on it for
        // the result.
        return future
    }

    override fun getSignalTimeout(): Long = throw NullPointerException()
