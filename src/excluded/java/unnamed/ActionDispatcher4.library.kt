// Library-copy roles of unnamed.ActionDispatcher4, set aside from it; not built.
// Libraries: Airship SDK (notification receiver), kotlinx.serialization (descriptor builders), Compose runtime (Recomposer).
package unnamed


// imports used only by the roles below
import android.content.BroadcastReceiver
import com.urbanairship.UALog
import java.util.concurrent.CancellationException

// kind 1: copy of com.urbanairship.push.NotificationProxyReceiver's goAsync completion (log the result, then PendingResult.finish())
        1 -> {
            target as BroadcastReceiver.PendingResult
            p1 as ResultValue<Unit>
            val result = p1.value
            val exception = ResultValue.exceptionOrNull(result)
            // Logs verbose on success and error with the exception otherwise; finish() runs in
            // both cases so the broadcast's pending result is always released.
            if (exception == null) UALog.v(null, NotificationResultMessage(result as Unit, 1.toByte())) else UALog.e(exception, LazyConstantSupplier(14.toByte()))

            target.finish()
        }

// kind 2: copy of the kotlinx.serialization.internal.ObjectSerializer descriptor builder lambda (annotations = _annotations); created by TaskDispatcher kind 3 (enum/object descriptor, itself a library copy)
        2 -> {
            target as AnnotatedSerializer
            p1 as AnalyticsEvent3
            val secondary = target.annotations as List<Annotation>
            p1.annotations = secondary
            Unit
        }

// kind 13: copy of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.toString element lambda ("name: serialName")
        13 -> {
            target as TypeDescriptor
            p1 as Int
            // For example, element 0 named "id" with serial name "kotlin.Int" gives "id:
            // kotlin.Int".
            target.getElementName(p1) + ": " + target.getElementDescriptor(p1).serialName()
        }

// kind 15: copy of the kotlinx.serialization.PolymorphicSerializer descriptor builder lambda (elements "type" and "value"); created by SwitchTask kind 17 (PolymorphicSerializer descriptor, itself a library copy)
        15 -> {
            target as PolymorphicDescriptorSource
            p1 as AnalyticsEvent3
            SerializerLookup.serializerFor(StringTypeToken.instance)
            val stringDescriptor = StringDescriptors.descriptor
            val noAnnotations = EmptyItems.instance
            p1.element("type", stringDescriptor, noAnnotations)
            p1.element("value", DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic<" + target.baseClass.simpleName() + ">", DescriptorKinds.standard, emptyArray<TypeDescriptor>()), noAnnotations)
            p1.annotations = target.annotations
            Unit
        }

// kind 24: copy of androidx.compose.runtime.Recomposer effect-job completion handler (effectJob.invokeOnCompletion: ShuttingDown/ShutDown)
        24 -> {
            target as ViewTagHolder
            p1 as Throwable?
            val effectCancellationException = CancellationException("Recomposer effect job completed")
            // p1 may be null, in which case the exception has no cause.
            effectCancellationException.initCause(p1)
            // Runs under stateLock. With a running job, state moves to ShuttingDown, the job is
            // cancelled and completion is handled later. Without one, state goes straight to
            // ShutDown with the close cause recorded.
            synchronized(target.stateLock) {
                val recomposer = target.runnerJob
                if (recomposer != null) {
                    target.stateFlow.updateState(null, RecomposerState.ShuttingDown)
                    recomposer.cancel(effectCancellationException)
                    target.workContinuation = null
                    recomposer.invokeOnCompletion(LambdaDispatcher2(target, p1, 13.toByte()))
                } else {
                    target.closeCause = effectCancellationException
                    target.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
            }
            Unit
        }

// kind 10 (with its constructor): copy of the Compose foundation pager's scroll-to-page lambda (an offset in pixels turned into whole pages from the current page, coerced into the page range, set as the programmatic scroll target); nothing in the app creates it

    /**
     * Fixes kind to 10, so invoke always runs the pager scroll branch for this target; scope is
     * not kept.
     */
    constructor(target: PagerScrollHandler, scope: PagerScrollScope) : this(target, 10.toByte())
        10 -> {
            target as PagerScrollHandler
            p1 as Float
            val p = target.pagerState
            // Converts a pixel offset to whole pages, e.g. 900 / 400 = 2.25 rounds to 2. A zero
            // span gives a shift of 0 instead of dividing by zero.
            val q = (if ((p.pageSpan()) != 0) p1 / p.pageSpan() else 0f).roundToInt()
            val u = p.coercePage(p.currentPage() + q)
            p.scrollTarget.update(u)
            Unit
        }

// kind 14: copy of the Compose UI pointer-interop filter's touch lambda (the MotionEvent handed to the view's touch callback); nothing in the app creates it
        14 -> {
            target as TouchInputHandler
            p1 as MotionEvent
            (target.touchCallback() as MotionEventCallback).invoke(p1)
            Unit
        }
