/*
 * Adapts one untyped value to several interfaces. Each method casts value to the type it needs: a
 * component supplying schedulers, a dependency, a URI builder, a list item, a map of time
 * patterns, shared preferences, a store factory, an HTTP client or a media session. A cast throws
 * when value holds some other type, so an instance only supports the methods that match what it
 * was built with.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.recyclerview.widget.RecyclerView
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request

/**
 * Holds a single object; each method reads it as the type that method serves.
 */
class WrappedValue2 : SchedulerSource, StoreFactory, TimeAgoFormatter,
    DependencySource, ItemLookup {

    /**
     * Public and mutable, so callers may replace the held object between calls.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Map<*, *>) {
        this.value = value
    }

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Leaves value null until it is assigned.
     */
    constructor()





    override fun scheduler(): io.reactivex.Scheduler = (value as RxComponent).schedulers().background()

    override fun dependency(): Dependency = value as DependencyImpl


    fun buildUri(): Uri? {
        // Nullable cast: a null value yields null, while a non-builder value still throws.
        val builder = value as Uri.Builder?
        return builder?.build()
    }


    /**
     * Ignores index and returns the same held item for every position.
     */
    override fun get(index: Int): ListItem = value as ListItem

    override fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String {
        // The absolute difference makes past and future timestamps format alike.
        val difference = Math.abs(now - timestamp)
        val unit = RelativeUnit.forDuration(difference)
        val count = unitCount(difference, unit)
        val patterns = (value as Map<*, *>)[unit]!! as List<*>
        // Patterns are indexed by count minus one, falling back to the last pattern. With three
        // patterns, a count of 5 uses the third, and a count of 0 also falls back to the last. A
        // unit missing from the map throws.
        return String.format(patterns.getOrElse(count - 1) { patterns.last() } as String, count)
    }

    fun getDefaultStartPage(): String {
        val page = (value as SharedPreferences).getString("defaultStartPage", null)
        // A missing key gives "home".
        return page ?: "home"
    }

    override fun createStore(request: StoreRequest): StoreHandle {
        // Wraps the held factory's store in a StoreHandleImpl.
        return StoreHandleImpl((value as StoreFactory).createStore(request))
    }

    suspend fun fetchSuspended(request: Request): Any? {
        // Suspends until the enqueued call reports through ContinuationCallback; cancelling the
        // coroutine cancels the call.
        val result = suspendCancellableCoroutine<CallResult> { continuation ->
            val call = HttpCall(value as HttpClient, request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(continuation))
        }
        return result.value
    }

    fun setPlaybackState(state: PlaybackStateCompat) {
        (value as MediaSessionCompat).setPlaybackState(state)
    }





}
