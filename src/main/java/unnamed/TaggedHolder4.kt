/*
 * Bundles several unrelated jobs into one object whose kind byte, set by the constructor used,
 * fixes what the three untyped slots hold. Each method casts a slot to the type its kind placed
 * there, so a method called on a holder of another kind fails with a ClassCastException. Kind 12
 * builds and shows a dialog that close later dismisses. Kind 7 queues URL downloads on a
 * one-thread executor. Kind 13 loads carousel images, then topics, and merges them into one
 * outcome.
 */
package unnamed

import android.app.Dialog
import android.app.Dialog as ShownDialog
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import android.content.Context


import com.urbanairship.AirshipConfigOptions

import java.net.URL
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.slf4j.LoggerFactory
import unnamed.DownloadLog as ExceptionLogger

import uk.co.quarator.android.sportcore.models.TopicCarouselImages

/**
 * Holder whose three slots are interpreted according to [kind].
 */
class TaggedHolder4 : DialogHandle, TopicsCarouselUseCase {
    /**
     * Set once by a constructor and never changed; every other member's meaning depends on it.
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
     * The log of ad requests an ad slot holder has made (FocusHandler variant 13 adds each request's
     * copy to it before the ad load starts). What sets it is not shown in the tree.
     */
    @JvmField
    var state: Any? = null

    /**
     * Generic form: stores the slots exactly as given, with any kind value.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override fun toString(): String {
        // No kind has its own text, so every holder prints the default object string.
        return when (kind.toInt()) {
            else -> super.toString()
        }
    }

    companion object {
    }

    /**
     * Leaves all three slots null for the caller to fill.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(context: Context, options: AirshipConfigOptions?) {
        kind = 10
        this.primary = context
        this.secondary = options
    }

    /**
     * context must be non-null: the !! throws after primary is set but before secondary and
     * tertiary are.
     */
    constructor(context: Context?, options: ClientOptions) {
        kind = 4
        this.primary = context
        this.secondary = context!!.packageName
        this.tertiary = options.identifier
    }

    constructor(
        source: ValueNode,
        inflater: NotificationInfo,
        support: CarouselDependencies,
        client: TopicsRepository,
    ) {
        kind = 13
        this.primary = source
        this.secondary = inflater
        this.tertiary = client
        // The follows limit is read here but not kept
        inflater.getAppConfig().topicsCarouselConfig.followsLimit
    }

    /**
     * Shows the dialog during construction and keeps it in tertiary so close can dismiss it later.
     * Throws ClassCastException if fragment.content is not a DialogContent.
     */
    constructor(context: Context, fragment: DialogRequest) {
        kind = 12
        this.primary = context
        this.secondary = fragment
        val dialogParams = fragment.content as DialogContent
        val adb: DialogBuilder = DialogBuilder(primary as Context, 0)
        adb.setTitle(dialogParams.title)
        adb.setMessage(dialogParams.message)
        // Each listener receives this holder plus 0 for the positive button or 1 for the negative
        // one, which tells it which button fired.
        adb.setPositiveButton(dialogParams.positiveLabel, DialogButtonListener(this, 0))
        adb.setNegativeButton(dialogParams.negativeLabel, DialogButtonListener(this, 1))
        val ad: Dialog = adb.create()
        this.tertiary = ad
        ad.show()
    }

    constructor(controller: DownloadClient, retrieveStrategy: DownloadListener) {
        kind = 7
        this.primary = controller
        this.secondary = retrieveStrategy
        // With one thread, queued downloads run one at a time in submission order.
        this.tertiary = Executors.newFixedThreadPool(1)
    }

    constructor(states: List<*>?, devices: EventChannel?, events: StateChannel, servo: EventChannel) {
        kind = 8
        this.primary = states
        this.secondary = devices
        this.tertiary = events
    }

    /**
     * Works only on kind 12 holders, where tertiary holds the shown dialog.
     */
    override fun close() {
        (tertiary as ShownDialog).dismiss()
    }

    /**
     * Topics are fetched only after image loading has succeeded. A failed topic fetch yields a
     * Failure that carries just the exception's message.
     */
    suspend fun fetchCarouselImages(c: Success): Outcome {
        val result = (tertiary as TopicsRepository).getTopics()
        val error = result.exceptionOrNull()
        if (error == null) {
            val topics = result.getOrThrow()
            val images = (c.value as TopicCarouselImages).images
            val imageSets = ArrayList<CarouselImageSet>(images.size)
            // For example, a map with two entries yields two image sets in the map's iteration
            // order, each pairing a key with its value.
            for ((key, value) in images) {
                imageSets.add(CarouselImageSet(key, value))
            }
            return Success(TopicCarousel(imageSets, topics))
        }
        return Failure(Error(error.message))
    }

    /**
     * Returns at once; the download runs later on the executor that only kind 7 holders create.
     */
    fun downloadAsync(url: URL) {
        val b = ExceptionLogger(url, 20)
        (tertiary as ExecutorService).execute(TaggedRunnable(this, b, url, 27))
    }

    /** The same as [downloadAsync], under the names the player's stat handlers send by. */
    fun request(url: URL) = downloadAsync(url)

    /**
     * Another alias that forwards to downloadAsync.
     */
    fun send(url: URL) = downloadAsync(url)

    /**
     * An image-loading Failure is returned unchanged, so the topic fetch is skipped.
     */
    override suspend fun loadCarousel(): Outcome {
        val outcome = TopicsCarouselUseCase.loadImages(primary as ValueNode)
        return when (outcome) {
            is Failure -> outcome
            is Success -> fetchCarouselImages(outcome)
        }
    }

    /**
     * Reads the config anew on each call rather than caching the flag at construction.
     */
    override fun isEnabled(): Boolean {
        return (secondary as NotificationInfo).getAppConfig().topicsCarouselConfig.enabled
    }
}
