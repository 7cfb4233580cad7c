package unnamed

/**
 * The target of ActionDispatcher4 kind 3 (the viewability element's updater) in the shape kind 3
 * reads: one callback each for a visible, partly visible and hidden change. ActionDispatcher4 reaches
 * it through its import line (decision E): the out-of-build OnViewabilityFilteredElement holds
 * onServe/onView/onDwell over DeviceInfo2, another shape, and which of those is which change is not
 * shown. Nothing in the tree builds this shape; it is handed in, so it is an interface.
 */
interface ViewabilityCallbacks {
    val onVisible: (ViewabilityChange) -> Unit
    val onPartial: (ViewabilityChange) -> Unit
    val onHidden: (ViewabilityChange) -> Unit
}
