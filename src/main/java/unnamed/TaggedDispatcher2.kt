/*
 * Adapts one stored target to several callback interfaces, namely RxJava Function, Consumer,
 * Predicate and CompletableOnSubscribe plus ResponseCallback and Disposer, forwarding each call to
 * that target. Every method reads the same two immutable fields. In each method the tag picks the
 * type the target is cast to, and a tag that method does not list falls into its last branch.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks as ConfigCallbacks
import unnamed.ApplicationCallbacks as ServiceHub
import unnamed.StatusAnswer as DispatchLambda

import java.io.Closeable

import kotlin.text.Charsets

// Wraps a single callback target; [tag] selects how the target is invoked.
class TaggedDispatcher2(
    val target: Any?,
    val tag: Byte
) :
    io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.CompletableOnSubscribe,
    ResponseCallback,
    Disposer,
    io.reactivex.functions.Predicate<Any?> {
    /** The form DispatchRunnable3 tag 9 builds with the tag alone (an event value with no target). */
    constructor(tag: Byte) : this(null, tag)

    override fun accept(item: Any?) {
        when (this.tag.toInt()) {
            2, 3 -> (this.target as Handler1).invoke(item)
            6, 7 -> (this.target as Handler2).invoke(item)
            9, 26 -> (this.target as DispatchFunction).invoke(item)
            // Tag 10 ignores the item and creates the closeable lazily, under a lock on the
            // holder, so repeated or concurrent calls keep the first instance.
            10 -> {
                val lazy = this.target as LazyCloseable
                synchronized(lazy) {
                    if (lazy.closeable == null) {
                        lazy.closeable = lazy.factory.invoke() as Closeable
                    }
                }
            }
            else -> (this.target as Transform).invoke(item)
        }
    }
    /**
     * Tags 4, 5 and any unlisted tag all reach DispatchFunction, so for example tag 1 uses
     * Handler1 while tag 7 uses DispatchFunction here. A target of the wrong type throws
     * ClassCastException.
     */
    override fun apply(item: Any): Any? {
        when (this.tag.toInt()) {
            1 -> return (this.target as Handler1).invoke(item)
            4 -> return (this.target as DispatchFunction).invoke(item)
            5 -> return (this.target as DispatchFunction).invoke(item)
            25 -> return (this.target as Transform).invoke(item)
            28 -> return (this.target as Transform).invoke(item)
        }
        return (this.target as DispatchFunction).invoke(item)
    }
    override fun subscribe(observer: io.reactivex.CompletableEmitter) {
        val hub = this.target as ServiceHub

        (hub.application as Application).registerComponentCallbacks(hub.listener as ConfigCallbacks)

        val task = ServiceTask(hub)

        // The task runs only when the subscriber cancels or disposes, and completion is never
        // signalled from here.
        observer.setCancellable(
            task
        )
    }
    override fun visit(visitor: Visitor) {
        val element = this.target
        // Tags 12 to 18 each select a visit method, and any other tag casts the target to
        // TopicMapper.
        when (this.tag.toInt()) {
            12 -> visitor.visitAlexa(element as AlexaLinkingTracker)
            13 -> visitor.visitUiConfig(element as UiConfigOptions)
            14 -> visitor.visitSnapshot(element as Snapshot)
            15 -> visitor.visitSpan(element as SpanMatcher)
            16 -> visitor.visitMetric(element as Metric)
            17 -> visitor.visitOverlay(element as OverlayIntentLauncher)
            18 -> visitor.visitSport(element as SportAppAdapter)
            else -> visitor.visitTopic(element as TopicMapper)
        }
    }
    override fun reportResult(result: ResultHolder) {
        val callback = this.target as DispatchLambda
        val payload = result.payload
        // A missing payload reports code 1000 with "failed", and otherwise the body bytes are
        // decoded as UTF-8.
        if (payload != null) {
            val code = payload.code
            val bytes = payload.body
            callback.invoke(code, String(bytes, Charsets.UTF_8))
        } else {
            callback.invoke(1000, "failed")
        }
    }
    override fun test(item: Any): Boolean {
        // The cast throws if the function returns null or a non-Boolean.
        return (this.target as DispatchFunction).invoke(item) as Boolean
    }
}
