package unnamed

import android.view.View
import android.view.ViewGroup

// Emits this view, then all views below it when it is a group.
internal suspend inline fun View.ViewTreeSuspendFunction(collector: ViewCollector) {
    // This view is emitted before any of its children.
    collector.collectView(this)

    if (this is ViewGroup) {
        collector.collectIterator(IteratorWrapper(
            ViewGroupIterator(this)
        ))
    }
}
