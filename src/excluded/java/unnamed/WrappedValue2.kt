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

/**
 * Holds a single object; each method reads it as the type that method serves.
 */
class WrappedValue2 : FlingTarget, SchedulerSource, SegmentIndex, StoreFactory, TimeAgoFormatter,
    DependencySource, ItemLookup, DigestSource {

    /**
     * Every method casts this to its own type, so calling one while another type is held fails at
     * the cast.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Map<*, *>) {
        this.value = value
    }

    constructor(value: Any?) {
        this.value = value
    }

    constructor()

    companion object {
        @JvmStatic
        fun showAd(context: Context, adLoadInfo: AdLoadInfo, callback: QueryInfoGenerationCallback) {
            FlagKeys.initialize(context)
            // Background generation needs both flags true; otherwise query info is generated
            // directly through MultiRoleHelper.
            if (FeatureFlags.generateInBackground.get() as Boolean) {
                val flag = FlagKeys.generateInBackground
                if (AppServices.instance.flagStore.get(flag) as Boolean) {
                    AdExecutors.background.execute(
                        ShowAdTask(7.toByte(), context, adLoadInfo, callback, false)
                    )
                    return
                }
            }
            MultiRoleHelper(context, adLoadInfo.service, 0.toByte()).generateQueryInfo(callback)
        }
    }

    override fun stopFling() {
        (value as RecyclerView).stopScroll()
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun isExplicit(): Boolean = true

    override fun getFirstSegmentNum(): Long = 0L

    /**
     * A single-segment index: segment 0 starts at time 0 and lasts the whole period, so the count
     * is always 1.
     */
    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    override fun feedDigests(digests: Array<MessageDigest>, offset: Long, size: Int) {
        val buffer = value as ByteBuffer
        val slice: ByteBuffer
        // Position and limit change the shared buffer, so they are set under its lock. For
        // example, offset 100 and size 50 slice bytes 100 to 149. An offset above Int.MAX_VALUE
        // does not survive toInt.
        synchronized(buffer) {
            val start = offset.toInt()
            (buffer as Buffer).position(start)
            (buffer as Buffer).limit(start + size)
            slice = buffer.slice()
        }
        for (digest in digests) {
            (slice as Buffer).position(0)
            digest.update(slice)
        }
    }

    override fun scheduler(): io.reactivex.Scheduler = (value as RxComponent).schedulers().background()

    override fun dependency(): Dependency = value as DependencyImpl

    override fun getTimeUs(segmentNum: Long): Long = 0L

    fun buildUri(): Uri? {
        val builder = value as Uri.Builder?
        return builder?.build()
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    override fun get(index: Int): ListItem = value as ListItem

    override fun formatTimeAgo(now: Long, timestamp: Long, countLevels: Boolean): String {
        // Past and future timestamps format alike. With count 3 and two patterns, the last pattern
        // is used. A unit missing from the map throws at the !!.
        val difference = Math.abs(now - timestamp)
        val unit = RelativeUnit.forDuration(difference)
        val count = unitCount(difference, unit)
        val patterns = (value as Map<*, *>)[unit]!! as List<*>
        return String.format(patterns.getOrElse(count - 1) { patterns.last() } as String, count)
    }

    fun getDefaultStartPage(): String {
        val page = (value as SharedPreferences).getString("defaultStartPage", null)
        // "home" when no start page is stored.
        return page ?: "home"
    }

    override fun createStore(request: StoreRequest): StoreHandle {
        return StoreHandleImpl((value as UtilityFunctions).createStore(request))
    }

    suspend fun fetchSuspended(request: Request): Any? {
        val result = suspendCancellableCoroutine<CallResult> { continuation ->
            val call = HttpCall(value as HttpClient, request)
            // Registered before enqueue, so cancelling the coroutine also cancels the HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(continuation))
        }
        return result.value
    }

    fun setPlaybackState(state: PlaybackStateCompat) {
        (value as MediaSessionCompat).setPlaybackState(state)
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    override fun startFling(velocity: Float): Boolean {
        val recyclerView = value as RecyclerView
        val velocityX: Int
        val velocityY: Int
        // Vertical wins when both axes scroll. A layout that scrolls on neither axis returns false
        // without stopping the current scroll.
        if (recyclerView.layoutManager!!.canScrollVertically()) {
            velocityY = velocity.toInt()
            velocityX = 0
        } else if (recyclerView.layoutManager!!.canScrollHorizontally()) {
            velocityX = velocity.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        // Any running scroll stops before the new fling starts.
        recyclerView.stopScroll()
        return recyclerView.fling(velocityX, velocityY, 0, Int.MAX_VALUE)
    }

    // No next segment time is known.
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long =
        -9223372036854775807L

    override fun getSegmentUrl(segmentNum: Long): SegmentUrl = value as SegmentUrl

    override fun getScrollFactor(): Float {
        val recyclerView = value as RecyclerView
        val factor: Float
        // Vertical is checked first, and the factor is returned negated.
        if (recyclerView.layoutManager!!.canScrollVertically()) {
            factor = recyclerView.mScaledVerticalScrollFactor
        } else {
            if (!recyclerView.layoutManager!!.canScrollHorizontally()) {
                return 0f
            }
            factor = recyclerView.mScaledHorizontalScrollFactor
        }
        return -factor
    }

    /**
     * Reports the whole capacity, unaffected by the position and limit that feedDigests changes.
     */
    override fun size(): Long = (value as ByteBuffer).capacity().toLong()
}
