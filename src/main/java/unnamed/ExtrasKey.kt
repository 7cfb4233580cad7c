package unnamed

/**
 * androidx.lifecycle's CreationExtras.Key under the name the merged AuthFlowTracker implements
 * (its mode 9 prints as a CreationExtras.Key; see AuthFlowTracker.library.kt). A supertype
 * needs the type argument, so the alias fixes it.
 */
typealias ExtrasKey = androidx.lifecycle.viewmodel.CreationExtras.Key<Any?>
