package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

/**
 * One holder the code gives two roles :
 *
 * - the analytics event cache (EchoTracker makes it with no arguments and sets [pending] and
 *   [cacheFile]; BagAnalyticsTracker keeps unsent events in [cachedEvents], writes them to the cache
 *   file when the app goes to the background and reads them back with [restoreCache]);
 * - the web page's retention (WebViewController makes it with the page view model's store of kept web
 *   views and saved states, [savedState], and the page's task, [task]; the web page's set-up and
 *   WebPageFragment.onStop read both).
 */
class ExtractorOutput {
    /** The cached events (the analytics role); BagAnalyticsTracker names it [cachedEvents]. */
    @JvmField
    var pending: ArrayList<Any?> = ArrayList()

    /** Where the cached events are written when the app goes to the background. */
    @JvmField
    var cacheFile: File? = null

    /**
     * The web page's store of its kept web view and saved states. WebViewController hands the page
     * view model's store (it outlives the page's views); the analytics role leaves an empty one.
     */
    @JvmField
    var savedState: WebViewStore = WebViewStore()

    /** The web page's task (the role's second argument). */
    @JvmField
    var task: Any? = null

    constructor()

    constructor(savedState: WebViewStore, task: Any?) {
        this.savedState = savedState
        this.task = task
    }

    @Suppress("UNCHECKED_CAST")
    var cachedEvents: ArrayList<JsonBackedModel>
        get() = pending as ArrayList<JsonBackedModel>
        set(value) {
            pending = value as ArrayList<Any?>
        }

    /**
     * Puts the events written to the cache file back in front of the cached ones and deletes the file,
     * so each written event is restored once. A missing or unreadable file restores nothing.
     */
    fun restoreCache() {
        val file = cacheFile ?: return
        if (!file.exists()) return
        try {
            FileInputStream(file).use { stream ->
                ObjectInputStream(stream).use { input ->
                    val restored = input.readObject() as? List<*> ?: return@use
                    val merged = ArrayList<Any?>(restored)
                    merged.addAll(pending)
                    pending = merged
                }
            }
            file.delete()
        } catch (e: IOException) {
            AppLog.instance.log("Failed to read the event cache: " + e.message)
        } catch (e: ClassNotFoundException) {
            AppLog.instance.log("Failed to read the event cache: " + e.message)
        }
    }

    companion object {
        /**
         * The TV code activity's first content (TVCodeActivity.onCreate attaches it before its view
         * model's TVCodeEvent.ShowScreen puts the screen, TvCodeScreenLambda, in its place). The
         * original body is not shown: it draws nothing until the screen is shown.
         */
        @JvmField
        val content: (androidx.compose.runtime.Composer, Int) -> Unit = { _, _ -> }
    }
}
