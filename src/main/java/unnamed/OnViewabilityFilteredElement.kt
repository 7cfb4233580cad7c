/*
 * Compose modifier element that creates a ViewabilityTracker for a key, the requested events and a
 * shared updater, and later reconfigures an existing tracker instead of building a new one.
 * Tracking restarts only when the key changes, and a tracker is left alone while its registry
 * reports the key as active.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier.Node as BaseModifier
import unnamed.ViewabilityConfig as ViewabilityEvents
import unnamed.Measurable as DeviceInfo2

class OnViewabilityFilteredElement(
    val key: Any,
    val requestedEvents: ViewabilityEvents,
    val onServe: Function1<DeviceInfo2, Unit>,
    val onView: Function1<DeviceInfo2, Unit>,
    val onDwell: Function1<DeviceInfo2, Unit>,
) : ModifierNodeElement<BaseModifier>() {

    /**
     * Created once per element and handed to both new and updated trackers.
     */
    val updater = ActionDispatcher4(this, 3)

    override fun create(): BaseModifier = ViewabilityTracker(key, requestedEvents, updater)

    override fun update(node: BaseModifier) {
        val tracker = node as ViewabilityTracker
        val key = this.key
        // The old key is read before being overwritten, so the change check and the registry
        // removal below use it.
        val previousView = tracker.view
        val registry = tracker.listener
        if (registry != null) {
            val snapshot = registry.getSnapshot(key)
            // The node is left as it is while the registry reports this key as active.
            if (snapshot != null && snapshot.active) {
                return
            }
        }
        tracker.view = key
        tracker.updater = updater
        tracker.scope = requestedEvents
        // An unchanged key only refreshes the fields. A new key removes the old entry from the
        // listener, if there is one, and restarts tracking.
        if (key != previousView) {
            tracker.listener?.removeEntry(previousView)
            tracker.restartTracking()
        }
    }

    /**
     * Compose calls update only when the new element differs from the old one. updater is not
     * compared, so elements differing only in updater count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnViewabilityFilteredElement) return false
        return key == other.key &&
                requestedEvents == other.requestedEvents &&
                onServe == other.onServe &&
                onView == other.onView &&
                onDwell == other.onDwell
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + requestedEvents.hashCode()
        result = 31 * result + onServe.hashCode()
        result = 31 * result + onView.hashCode()
        result = 31 * result + onDwell.hashCode()
        return result
    }

    override fun toString(): String =
        "OnViewabilityFilteredElement(key=$key, requestedEvents=$requestedEvents, onServe=$onServe, onView=$onView, onDwell=$onDwell)"
}

/** The tracked key and the updater under the names update reads them by (the tracker's viewRef and dispatcher). */
private var ViewabilityTracker.view: Any
    get() = viewRef
    set(value) { viewRef = value }
private var ViewabilityTracker.updater: ActionDispatcher4
    get() = dispatcher
    set(value) { dispatcher = value }
