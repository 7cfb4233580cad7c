/*
 * Holds three untyped slots whose meaning depends on which constructor filled them, and each
 * method casts them back to the types its role expects. A method called on an instance built for
 * another role fails with a ClassCastException. The roles cover a named entry, a player view-state
 * switch, and a mapper that rebuilds a content resolution with a fresh response holder.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.LruCache as LruCache2
import android.view.View
import unnamed.Mp3DecoderSetup as TaggedDispatcher
import unnamed.MainTopicsView as PlayerInfo
import unnamed.MainTopicsBinding as PlayerBinding
import java.lang.reflect.Method
import kotlin.ranges.IntRange
import retrofit2.Converter

class AdSdkManager : NamedEntry {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * The content-provider writer's parts (TokenStore writes the auto sign-in values through the
     * app's content provider and reports a failed insert): the application and the error reporter.
     * The code that builds this role is not shown.
     */
    @JvmField
    var application: Any? = null

    @JvmField
    var errorReporter: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(range: IntRange, instance: Array<Method>?, retrofit: Method?) {
        this.first = range
        this.second = instance
        this.third = retrofit
    }

    constructor(objectFactory: Descriptor, channel2: List<*>, factoryPool: AdSdkManager?) {
        first = objectFactory
        second = channel2
        third = factoryPool
    }

    /**
     * Kind 14 fills all three slots with empty ArrayLists, and kind 17 sets them to null. Any
     * other kind, for example 3, puts an LruCache of at most 8 entries in first and leaves second
     * and third null.
     */
    constructor(kind: Byte) {
        when (kind) {
            14.toByte() -> {
                first = ArrayList<Any>()
                second = ArrayList<Any>()
                third = ArrayList<Any>()
                return
            }
            17.toByte() -> {
                first = null
                second = null
                third = null
            }
            else -> {
                first = LruCache2<Any, Any>(8)
            }
        }
    }

    constructor()

    /**
     * Needs first to be a PlayerInfo with a PlayerBinding and second an OnboardingViewModel. The
     * player goes INVISIBLE so it keeps its layout space, while the error and info views go GONE.
     * Progress and retry are shown before the view model receives an action of kind 0.
     */
    fun showLoadedState() {
        val binding = (first as PlayerInfo).binding as PlayerBinding
        binding.playerView.visibility = View.INVISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
        binding.retryView.visibility = View.VISIBLE
        binding.infoView.visibility = View.GONE
        val onboardingViewModel = second as OnboardingViewModel
        onboardingViewModel.dispatch(OnboardingAction(onboardingViewModel, 0.toByte()))
    }

    override fun getName(): String? = first as String?

    /** In the entry role the name sits in first and the parent beside it in second (no creator of this role shows it). */
    override fun getParent(): Enum<*>? = second as Enum<*>?

    fun map(resolution: ContentResolution): ContentResolution {
        // The branch depends on the format's string form. "plain" takes the factory and options
        // from the dispatcher in second, and any other format takes the factory from first and the
        // options from third.
        val responseHolder =
            if (resolution.format.toString() == "plain") {
                val taggedDispatcher = second as TaggedDispatcher
                val pendingRootsHolder = taggedDispatcher.rootsHolder as PendingRootsHolder
                val mp3Options = taggedDispatcher.mp3Options as Mp3Options
                // A null factory raises the same exception Kotlin throws for an unset lateinit
                // property.
                val mp3Factory = (pendingRootsHolder.defaultMp3AODMediaDecoderFactory as Mp3Factory?)
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property defaultMp3AODMediaDecoderFactory has not been initialized")
                ResponseHolder(mp3Factory.context as Context, (mp3Factory.diskCache) as DiskCache, mp3Options)
            } else {
                ResponseHolder((first as Mp3Factory).context as Context,
                    (first as Mp3Factory).diskCache as DiskCache,
                    third as Mp3Options)
            }
        // Only the response holder changes: key, supplier and format carry over, and the last
        // argument is always 0.
        return ContentResolution(
            resolution.key,
            resolution.supplier, responseHolder, resolution.format, 0)
    }

    /**
     * Always returns null.
     */
    override fun getDefault(): Any? {
        val adSdkManager: Any? = null
        return adSdkManager
    }

}
