package unnamed

import android.content.Context

/**
 * The Welredor client's provider lambdas (WelredorSdk: lazy(SdkInitializer(this, kind)), the event
 * bus's second argument, the current-state suppliers and the close action): one merged holder, the
 * kind choosing the component it builds for [sdk]. Only kind 19 is shown (the device's details, as
 * the other client version's provider factory builds them from the context); the bodies of the
 * other kinds (0-18, 20, 21) are not shown, and they are left out: such a kind fails when invoked.
 */
class SdkInitializer(@JvmField val sdk: WelredorSdk, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> DeviceInfo(sdk.context)
        else -> throw UnsupportedOperationException("Welredor provider kind $kind is not shown")
    }
}

/** A listener the Welredor client hands its current target to (null when the client stops or fails). */
fun interface SdkListener {
    fun register(target: ListenerTarget?)
}

/** The running Welredor client's parts that WelredorSdk reads: the user, session and page trackers. */
interface RunningSdk {
    fun userTracker(): UserTracker

    fun sessionTracker(): SessionTracker

    val pageTracker: PageTracker

    /** The sessions the client has started, newest last. */
    interface SessionTracker {
        val sessions: io.reactivex.Observable<Any>
    }

    /** The page view in progress, if any. */
    interface PageTracker {
        val viewId: String?
    }
}

/** The Welredor client's user: its id, or null while there is none. */
interface UserTracker {
    fun userId(): String?
}

/** Records each public API call of the Welredor client around running it, and returns its result. */
interface ApiTracker {
    fun <T> trackApiCall(apiCall: ApiCall, action: () -> T): T
}

/**
 * What the Welredor client hands its listeners (WelredorSdk.registerListener): only null is shown
 * (when the client fails), so no member is shown either.
 */
interface ListenerTarget {
    /** A context's listener target: the context, held for the one that reads it. */
    class ForContext(@JvmField val context: Context) : ListenerTarget

    companion object {
        /**
         * The listener target DurationFormatter's supplier role hands out for its context; the
         * original body is not shown (nothing in the tree builds that role): it holds the context.
         */
        @JvmStatic
        fun of(context: Context): ListenerTarget = ForContext(context)
    }
}
