/*
 * Compose modifier node that tracks the on-screen bounds of `viewRef`. On attach it looks up a
 * service through a Locator read from composition locals. Each global positioning then pushes the
 * visible rectangle and the packed size into reportFlow. restartTracking replaces the reporting
 * coroutine whenever a lifecycle owner is set. Detach unregisters the listener, removes the
 * lifecycle observer and cancels the job.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.compose.ui.geometry.Rect as FloatRect
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.ui.node.observeReads
import kotlinx.coroutines.Job as TrackingJob
import androidx.compose.ui.layout.LayoutCoordinates as Event3
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as ViewabilityCallback
import androidx.compose.ui.node.ObserverModifierNode as Dismissible
import androidx.compose.ui.node.GlobalPositionAwareModifierNode as EventListener

import android.util.Log
import unnamed.ViewabilityConfig as TrackingScope
import unnamed.ViewabilityReportJob as ViewabilityReporter
import androidx.compose.ui.Modifier.Node as BaseModifier

class ViewabilityTracker(
    var viewRef: Any,
    var scope: TrackingScope,
    var dispatcher: ActionDispatcher4
) : BaseModifier(), EventListener, Dismissible, ViewabilityCallback {

    var viewabilityService: ValueMapHolder? = null
    var listener: CacheEntryManager? = null
    var locator: Locator? = null
    var lifecycleOwner: LifecycleHost? = null
    var attachment: Any? = null
    var reportingJob: TrackingJob? = null
    var started: Boolean = false

    /**
     * No replay and two extra slots with DROP_OLDEST, so tryEmit never suspends or fails, and a
     * slow collector loses only the oldest pending pairs.
     */
    val reportFlow = MutableSharedFlow<Pair<*, *>>(0, 2, BufferOverflow.DROP_OLDEST)
    val lifecycleObserver: ViewabilityLifecycleObserver = ViewabilityLifecycleObserver(this)
    /**
     * While this stays Zero, bounds are reported unclipped.
     */
    var lastRect: FloatRect = FloatRect.Zero

    override fun onAttach() {
        started = true

        // Any failure while reading the local counts as no locator and leads to the error log
        // below.
        val providedLocator: Locator? = try {
            ComposeUtils4.readLocal(this, LocatorLocals.current) as Locator?
        } catch (e: Exception) {
            null
        }

        var resolved: Pair<Locator, ValueMapHolder>? = null
        if (providedLocator != null) {
            val factories = providedLocator.factories
            val instances = providedLocator.instances
            // The cached instance is used first. Otherwise the registered factory builds one, and
            // it is stored so later lookups reuse it.
            var instance = instances[ValueMapHolder::class.java]
            // Create the service lazily from its registered factory and cache it
            if (instance == null && factories[ValueMapHolder::class.java] != null) {
                instance = (factories[ValueMapHolder::class.java] as Function0<*>).invoke()
                instances[ValueMapHolder::class.java] = instance
            }
            val service = instance as ValueMapHolder?
            if (service != null) {
                resolved = Pair(providedLocator, service)
            }
        }

        if (resolved == null) {
            Log.e("Viewability", "Unable to find a ViewabilityServiceContainer in any Locator context")
        }

        locator = resolved?.first
        // A service set before attach is kept, while the locator is replaced on every attach,
        // possibly with null.
        if (viewabilityService == null) {
            viewabilityService = resolved?.second
        }

        // Starts read observation at once instead of waiting for a state change.
        onObservedReadsChanged()
    }

    override fun onDetach() {
        val viewRef = viewRef
        listener?.unregister(viewRef)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        reportingJob?.cancel(null)
        // The reference is cleared after cancelling, so no stale job is cancelled again later.
        reportingJob = null
    }

    fun restartTracking() {
        // Cancelling first keeps at most one reporting job; with no lifecycle owner, none is
        // started.
        reportingJob?.cancel(null)
        reportingJob = null

        lifecycleOwner?.let {
            reportingJob = UtilityHelpers.startCoroutineWithDefaults(nodeScope(), null, null, ViewabilityReporter(this, it, null, 2), 3)
        }
    }

    override fun onGloballyPositioned(event: Event3) {
        val hasVisibilityFilter = event.isAttached
        if (hasVisibilityFilter) {
            // Once a reference rectangle exists, only the part of the bounds inside it is emitted.
            // For example, bounds 0..100 against a rectangle 50..200 give 50..100.
            if (lastRect != FloatRect.Zero) {
                val visibleRect = LayoutUtils.bounds(event, true).intersect(lastRect)
                val packedDensity = PackedDensity(event.size)
                reportFlow.tryEmit(Pair(visibleRect, packedDensity))
                return
            }
            val currentRect = LayoutUtils.bounds(event, true)
            val packedDensity = PackedDensity(event.size)
            reportFlow.tryEmit(Pair(currentRect, packedDensity))
        }
    }

    override fun onObservedReadsChanged() {
        // observeReads runs the block and calls onObservedReadsChanged again when a read value
        // changes, so observation keeps re-subscribing itself.
        observeReads(ViewabilityDismiss(this, 0))
    }
}
