package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.ixravan.mobile.SpringStreamsBase
import de.ixravan.mobile.Stream
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.Lazy as LazyValue
import uk.co.quarator.nswapps.webview.NestedScrollWebView

/**
 * The tag selects the action run on target, and target must be the type that branch casts to, or
 * run() throws ClassCastException.
 */
class DispatchRunnable3(
    @JvmField val target: Any?,
    @JvmField val tag: Byte
) : Runnable {

    /**
     * The controller is not used. Tag 12 makes the given web view visible when this runs.
     */
    constructor(controller: WebViewController, webView: NestedScrollWebView) : this(webView, 12)

    override fun run() {
        when (tag.toInt()) {
            0 -> (target as View).run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    this,
                    0
                )
            }
            1 -> (target as VideoSurfaceRenderer).run {
                val temp = surface

                // Each listener's video view is detached from the surface before anything is
                // released, so none is left holding a released surface.
                if (temp != null) {
                    for (listener in listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.videoView.setVideoSurface(null)
                    }
                }

                val texture = surfaceTexture
                if (texture != null) {
                    texture.release()
                }

                if (temp != null) {
                    temp.release()
                }

                // Both fields are nulled after release, so a repeated run finds nothing left to
                // release.
                surfaceTexture = null
                surface = null
            }
            2 -> SpringStreamsBase.i(target as SpringStreamsBase)
            3 -> (target as MediaProgressPoller).run {
                // The progress is read once, so the stored value and the announced value are
                // always the same.
                val g = playerController.getMediaProgress()
                progressHolder.mediaProgress = g
                playerController.announceMediaProgress(g)
            }
            4 -> Stream.a(target as Stream)
            5 -> (target as DeferredAction).execute()
            6 -> (target as SwipeRefreshLayout).l()
            7 -> (target as AttachedViewHolder).view.run {
                (parent as? ViewGroup)?.removeView(this)
            }
            8 -> (target as TextInputController).run {
                val host = inputHost
                // pendingRunnable is cleared before any early return, so a later request can
                // schedule a new run.
                pendingRunnable = null
                val commands = commandQueue

                // If another focused view is a text editor, the queued commands are dropped
                // without touching the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }

                var shouldHideSoftKeyboard: Boolean? = null
                var shouldShowSoftKeyboard: Boolean? = null

                // Queued commands are replayed in order; later ones override earlier ones
                val content = commands.content
                // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals 2 and 3
                // change only the show flag, and not after a 1. For example, the queue [1, 2]
                // leaves both flags false.
                for (i in 0 until commands.size) {
                    val command = content[i] as r7c
                    when (command.ordinal) {
                        0 -> {
                            shouldHideSoftKeyboard = true
                            shouldShowSoftKeyboard = true
                        }
                        1 -> {
                            shouldHideSoftKeyboard = false
                            shouldShowSoftKeyboard = false
                        }
                        2,
                        3 -> {
                            if (shouldHideSoftKeyboard != false) {
                                shouldShowSoftKeyboard =
                                    command == r7c.ShowKeyboard
                            }
                        }
                        else -> {
                            // The commands are not cleared on this path.
                            MultiRoleHandler.throwUnsupported()
                            return
                        }
                    }
                }

                commands.clear()

                // When hide is true, the input restarts before the show or hide call. When hide is
                // false it restarts after that call, and when hide is null it never restarts.
                if (shouldHideSoftKeyboard == true) {
                    ((host.secondary as LazyValue).value as InputMethodManager).restartInput(host.primary as View)
                }

                val show = shouldShowSoftKeyboard
                if (show != null) {
                    if (show) {
                        ((host.tertiary as KeyboardControllerRef).controller as KeyboardVisibilityController).showKeyboard()
                    } else {
                        ((host.tertiary as KeyboardControllerRef).controller as KeyboardVisibilityController).hideKeyboard()
                    }
                }

                if (shouldHideSoftKeyboard == false) {
                    ((host.secondary as LazyValue).value as InputMethodManager).restartInput(host.primary as View)
                }
            }
            9 -> (target as EventHolder).apply {
                // The same source object is dispatched and then passed to the pending sink.
                val source = TaggedDispatcher2(7)

                AnimationSpecs.eventDispatcher().dispatch(
                    WeakEventSubscriber(
                        source,
                        19
                    )
                )

                (pending as EventSink?)?.accept(source)
            }
            10 -> (target as ConfigurableHelper).let {
                var bufferCopy: Map<*, *>? = null
                (it.queuedTask as AtomicReference<Any?>).set(null)
                // The mark is read and cleared under the helper's lock, so a marked buffer is
                // copied once per mark.
                synchronized(it) {
                    if ((it.markedKeys as AtomicMarkableReference<*>).isMarked) {
                        val buffer = (it.markedKeys as AtomicMarkableReference<*>).reference as MetadataMap
                        synchronized(buffer) {
                            // The buffer is copied under its own lock, so the write below, done
                            // outside both locks, gets a fixed snapshot.
                            bufferCopy = Collections.unmodifiableMap(HashMap(buffer.map))
                        }
                        val marked = it.markedKeys as AtomicMarkableReference<MetadataMap>
                        marked.set(marked.reference, false)
                    }
                }
                val copy = bufferCopy
                if (copy != null) {
                    val writer = it.writer as KeyDataWriter
                    (writer.store as KeyValueStore).writeKeys(writer.sessionId as String, it.scope, copy)
                }
            }

            11 -> {
                (target as ScheduledDebouncer).let {
                    // Each future is cancelled with interruption, then its field is nulled. The
                    // settings one is handled under the settings lock.
                    it.pending?.run {
                        val scheduler = context as EventHolder
                        val schedule = scheduler.pending as ScheduledFuture<*>?
                        if (schedule != null) {
                            schedule.cancel(true)
                            scheduler.pending = null
                        }
                        val service = (authDeps as AuthDependencies).settings
                        synchronized(service) {
                            val task = service.tertiary as ScheduledFuture<*>?
                            if (task != null) {
                                task.cancel(true)
                                service.tertiary = null
                            }
                        }
                    }
                }
            }

            12 -> {
                val webView = target as NestedScrollWebView
                WebLogger.instance.log("Webview persistence: Client progress complete so making visible")
                webView.visibility = View.VISIBLE
            }

            13 -> {
                (target as IntentJob).let {
                    Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: " + it.intent.action + " finishing."
                    )

                    // The completion is completed with null after the warning, so whoever waits on
                    // it is released.
                    it.completion.complete(null)
                }
            }

            else -> (target as NotificationBuilderHelper).let {
                (it.queue as TaskQueue).post(HelperRunnable(it, 19))
            }
        }
    }
}
