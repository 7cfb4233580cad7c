/*
 * Stores a numeric kind tag and up to three untyped slots, so each method works only on an
 * instance whose constructor filled the slots with the types that method casts to. On a kind-11
 * instance, onResolved filters and sorts the manifest's tracks and passes a ResolvedMedia to the
 * delegate in primary, while onResolutionFailed maps errors to failure reasons. On a kind-3
 * instance, dispatch attaches every subscriber in secondary to a broadcast, then posts a task
 * through the poster in tertiary.
 */
package unnamed

import android.os.Bundle
import java.io.File
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.Result
import unnamed.HolderMarker as Marker

class TaggedHolder3 : MediaResolutionListener {

    /**
     * The tag is set by every constructor: fixed at 3, 13, 11, 15 or 5, or taken from the caller's
     * byte.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Copy-on-write lists let dispatch iterate secondary while other threads add subscribers,
     * without a ConcurrentModificationException.
     */
    constructor(t : MainThreadPoster) {
        this.kind = 3
        this.primary = CopyOnWriteArrayList<Any>()
        this.secondary = CopyOnWriteArrayList<Any>()
        this.tertiary = t
    }

    /**
     * Secondary and tertiary are lazy, so function runs only on the first read of secondary's
     * value, and at most once.
     */
    constructor(function: Function0<Any?>) {
        this.kind = 13
        val tertiarySupplier = Suppliers(22)
        val primarySupplier = Suppliers(23)
        this.primary = primarySupplier
        this.secondary = lazy(function)
        this.tertiary = lazy(tertiarySupplier)
    }

    constructor(b : Byte) {
        this.kind = b
        // With only an else branch, every byte gives both slots the same shared immutable empty
        // list, and tertiary stays null.
        when (b.toInt()) {
            else -> {
                this.primary = Collections.EMPTY_LIST
                this.secondary = this.primary
            }
        }
    }

    constructor(e : MediaResolutionDelegate?, t : PlaybackConfig?) {
        this.kind = 11
        this.primary = e
        this.tertiary = t
        // This fresh filter is the one onResolved applies to the manifest.
        this.secondary = TrackFilter()
    }

    constructor(e : Source?, i : Source?) {
        this.kind = 15
        this.primary = e
        this.secondary = i
    }

    constructor(t : Any?, i : Any?, z : Any?, b : Byte) {
        this.kind = b
        this.primary = t
        this.secondary = i
        this.tertiary = z
    }

    constructor(t : ReportStore?, e : String?, i : Array<File>?) {
        this.kind = 5
        this.tertiary = t
        this.primary = e
        this.secondary = i
    }

    /**
     * Error types not listed here map to GENERIC.
     */
    override fun onResolutionFailed(error: ResolutionError) {
        (primary as MediaResolutionDelegate)
            .mediaResolutionFailure(
                when (error) {
                    is NoSourceError -> FailureReason.NO_SOURCE
                    is ParseError -> FailureReasons(5)
                    is NetworkError -> FailureReasons.NETWORK
                    is TimeoutError -> FailureReasons.TIMEOUT
                    is AuthError -> FailureReasons.AUTH
                    is CancelledError -> FailureReasons.CANCELLED
                    else -> FailureReasons.GENERIC
                }
            )
    }

    override fun onResolved(manifest: MediaManifest) {
        val filter = this.secondary as TrackFilter
        val delegate = this.primary as MediaResolutionDelegate
        // An empty track list fails with GENERIC, and a list that the filter empties fails with
        // NoCompatibleTrackFailure, both before any sorting.
        if ((manifest.tracks as ArrayList<*>).isEmpty()) {
            delegate.mediaResolutionFailure(FailureReasons.GENERIC)
            return
        }
        if (manifest.filterTracks(filter).isEmpty()) {
            delegate.mediaResolutionFailure(NoCompatibleTrackFailure())
            return
        }
        try {
            val list = manifest.filterTracks(filter)
            if (list.isEmpty()) {
                throw NoTrackException()
            }
            // The filtered list is sorted in place, and its first element becomes the main track.
            Collections.sort(list, Comparators(22))
            val best = list[0] as Track
            val formats = SupportedFormats.ALL as ArrayList<*>
            // The array holds every supported format's name in SupportedFormats.ALL order, so
            // three formats give a three-element array.
            val names = Array(formats.size) { index -> (formats[index] as Format).name() }
            best.applyNames(names)
            var secondaryTrack: Track? = null
            var selectedTrack: Track? = null
            // A selection failure or an empty secondary list leaves that track null, and the
            // delegate still receives success.
            try {
                selectedTrack = manifest.selectTrack(filter)
            } catch (e: TrackSelectionException) {
                // the selected track is optional
            }
            try {
                val extra = manifest.secondaryTracks as ArrayList<*>
                if (extra.isEmpty()) {
                    throw NoSecondaryTrackException()
                }
                secondaryTrack = extra[0] as Track
            } catch (e: NoSecondaryTrackException) {
                // the secondary track is optional
            }
            // Config is null when the constructor received null.
            val config = this.tertiary as PlaybackConfig?
            val resolved = ResolvedMedia()
            resolved.mainTrack = best
            resolved.selectedTrack = selectedTrack
            resolved.secondaryTrack = secondaryTrack
            resolved.config = config
            delegate.mediaResolutionSuccessful(resolved)
        } catch (e: NoTrackException) {
            throw RuntimeException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch(broadcast: Broadcast) {
        // Subscribers are attached on the calling thread before the post, so the posted task sees
        // all of them.
        for (subscriber in secondary as CopyOnWriteArrayList<Subscriber>) {
            broadcast.attach(subscriber)
        }
        val poster = tertiary as MainThreadPoster
        poster.handler.post(DispatchTask(this, broadcast, 5))
    }

    suspend fun loadFollows(): Result<List<*>> {
        val client = primary as FollowsClient
        val url = (tertiary as ConfigProvider).current().followsConfig.url
        // mapCatching turns a fetch failure, a parser exception or a failed List cast into a
        // failed Result.
        return client.fetch(url).mapCatching { (secondary as FollowsParser).invoke(it as FollowsResponse) as List<*> }
    }

    suspend fun loadFollowsOrEmpty(): List<*> {
        // Any failure yields an empty list.
        return loadFollows().getOrDefault(emptyList<Any?>())
    }

    /**
     * Returns null whatever the kind.
     */
    override fun currentValue(): Any? {
        return null
    }

    companion object {

        @JvmField
        val MARKER = Marker(0)

        @JvmField
        val COMPARATOR = Comparators(4)
    }
}
