/*
 * Adapts one wrapped function to several RxJava and AndroidX callback interfaces, with `tag`
 * choosing the target's expected type and the call made. A tag that does not match the target's
 * real type fails the cast with ClassCastException. The Single transformer builds its own tagged
 * instances (25 for a success hook, 26 for the retry policy) that share one `BoxHolder`, so the
 * retry decision can see state set on success.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsCallback
import androidx.core.view.WindowInsetsCompat as WindowInsetsData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import uk.co.quarator.android.sport.MainActivity

// The tag selects which wrapped function handles a call
class TaggedCallback(
    val target: Any,
    val tag: Byte
) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?>, Scorer<Any?>,
    WindowInsetsCallback, io.reactivex.SingleTransformer<Any?, Any?> {
    override fun accept(value: Any?) {
        val target: Any = target
        when (tag.toInt()) {
            // Tags not listed here treat the target as a `PipelineLambda`.
            1, 3 -> {
                target as LookalikeHandler
                target(value)
            }
            10 -> {
                target as SwitchedFunctionAdapter
                target(value)
            }
            11 -> {
                target as CallbackAdapter
                target(value)
            }
            17 -> {
                target as TrackerLambda
                target(value)
            }
            19 -> {
                target as MetricsSubscriber
                target(value)
            }
            23 -> {
                target as ConsumerLambda23
                target(value)
            }
            25 -> {
                target as DispatchFunction
                target(value)
            }
            else -> {
                target as PipelineLambda
                target(value)
            }
        }
    }

    /**
     * Unlisted tags fall through to `DispatchFunction`, and tags 0 and 2 both call a
     * `LookalikeHandler`.
     */
    override fun apply(value: Any): Any? {
        val target: Any = target
        return when (tag.toInt()) {
            0 -> run {
                target as LookalikeHandler
                target(value)
            }
            2 -> run {
                target as LookalikeHandler
                target(value)
            }
            4 -> run {
                target as PipelineLambda
                target(value)
            }
            5 -> run {
                target as DispatchFunction
                target(value)
            }
            12 -> run {
                target as SdkConfigDelayFunction
                target(value)
            }
            13 -> run {
                target as SdkConfigDelayFunction
                target(value)
            }
            14 -> run {
                target as PipelineLambda
                target(value)
            }
            15 -> run {
                target as TrackerLambda
                target(value)
            }
            16 -> run {
                target as PipelineLambda
                target(value)
            }
            18 -> run {
                target as MetricsSubscriber
                target(value)
            }
            20 -> run {
                target as MetricsSubscriber
                target(value)
            }
            21 -> run {
                target as MapperLambda21
                target(value)
            }
            22 -> run {
                target as PairMapper22
                target(value)
            }
            26, 28 -> run {
                target as ConfigLambda26
                target(value)
            }
            else -> run {
                target as DispatchFunction
                target(value)
            }
        }
    }

    /**
     * Requires `target` to be a `ConfigHolder`, whatever the tag.
     */
    override fun apply(upstream: io.reactivex.Single<Any?>): io.reactivex.SingleSource<Any?> {
        val holder = target as ConfigHolder
        // One box shared by the success hook and the retry callback.
        val box = BoxHolder(0)
        // The tag-25 wrapper routes `accept` to the `DispatchFunction` branch.
        val d1 = upstream.doOnSuccess(
            TaggedCallback(
                DispatchFunction(box, 25.toByte()),
                25.toByte()
            ),
        )
        // The tag-26 wrapper routes `apply` to the `ConfigLambda26` branch, which is used as the
        // retry-signal mapper below.
        val callback = TaggedCallback(
            ConfigLambda26(box, holder, 1.toByte()),
            26.toByte()
        )
        // `retryWhen` with a Flowable error stream is used, so the Single is converted first and
        // converted back with `singleOrError`.
        val flowable = d1.toFlowable()
        @Suppress("UNCHECKED_CAST")
        val h1 = flowable.retryWhen(
            callback as io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<*>>,
        )
        return h1.singleOrError()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val target: Any = target
        return when (tag.toInt()) {
            // Tag 6 reports visibility for mask 8 to the activity's foreground state and passes
            // the insets on unchanged.
            6 -> run {
                target as MainActivity
                val visible = insets.isVisible(8)
                target.foregroundState.updateState(null, visible)
                insets
            }
            else -> run {
                target as FloatingActionButton
                val bottomInsets = insets.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The view's bottom margin becomes the FAB's own margin plus the bottom inset,
                // e.g. 16 + 48 = 64; a FAB without margin params counts as 0.
                params.bottomMargin =
                    ((target.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + bottomInsets.bottom
                view.layoutParams = params
                // Returning CONSUMED stops these insets from reaching child views.
                WindowInsetsData.CONSUMED
            }
        }
    }
}
