/*
 * Runs one of several small UI and service tasks as a Runnable, chosen by tag, with the target
 * cast to the type that branch expects. The secondary constructor fixes tag 12 with the web view
 * as target, which makes that view visible. Other branches show the soft keyboard, read and
 * announce media progress, detach a view from its parent, dispatch an event, cancel pending
 * scheduled work, or post a task to a serial queue.
 */
package unnamed

import android.content.Context
import unnamed.SerialTaskQueue as TaskQueue
import unnamed.PlayingState as MediaProgressPoller
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.ixravan.mobile.SpringStreamsBase
import de.ixravan.mobile.Stream
import java.util.concurrent.ScheduledFuture
import uk.co.quarator.nswapps.webview.NestedScrollWebView

class DispatchRunnable3(
    @JvmField val target: Any?,
    @JvmField val tag: Byte
) : Runnable {

    constructor(controller: WebViewController, webView: NestedScrollWebView) : this(webView, 12)

    override fun run() {
        when (tag.toInt()) {
            0 -> (target as View).run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    this,
                    0
                )
            }
            2 -> SpringStreamsBase.sendBuffered(target as SpringStreamsBase)
            3 -> (target as MediaProgressPoller).run {
                // One progress reading is both stored on the holder and announced, so the two
                // cannot disagree.
                val g = playerController.getMediaProgress()
                progressHolder.mediaProgress = g
                playerController.announceMediaProgress(g)
            }
            4 -> Stream.a(target as Stream)
            // A view whose parent is not a ViewGroup is left attached.
            7 -> (target as AttachedViewHolder).view.run {
                (parent as? ViewGroup)?.removeView(this)
            }
            9 -> (target as EventHolder).apply {
                // The same source object is dispatched and then handed to the pending sink, if
                // there is one.
                val source = TaggedDispatcher2(7)

                AnimationSpecs.eventDispatcher().dispatch(
                    WeakEventSubscriber(
                        source,
                        19
                    )
                )

                (pending as EventSink?)?.accept(source)
            }
            11 -> {
                (target as ScheduledDebouncer).let {
                    it.pending?.run {
                        val scheduler = context as EventHolder
                        val schedule = scheduler.pending as ScheduledFuture<*>?
                        if (schedule != null) {
                            // Cancelling with true may interrupt a running task. Clearing the
                            // field means a later run finds nothing left to cancel.
                            schedule.cancel(true)
                            scheduler.pending = null
                        }
                        val service = (authDeps as AuthToolkitDependencies).idctaPollingService
                        // The service's task is read, cancelled and cleared under its lock, so no
                        // other thread can swap it in between.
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

            else -> (target as NotificationBuilderHelper).let {
                (it.queue as TaskQueue).post(HelperRunnable(it, 19))
            }
        }
    }
}
