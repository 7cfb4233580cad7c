/*
 * Runs one of nine selection behaviours on a SelectionController, chosen by the id byte, so one
 * Function1 class can serve as several callbacks. Id 0 builds a DialogAction. Ids 1, 2 and any id
 * above 7 react to a selectable id passed as a Long. Ids 3 and 4 take layout coordinates, 5 takes
 * a focus change, and 6 and 7 forward a flag or a selection. Each branch casts input to the type
 * its id expects, so the wrong kind of input fails with a ClassCastException.
 */
package unnamed

/**
 * path is the controller every branch acts on, and id picks the branch. Any id outside 0 to 7
 * falls through to the position-changed handling at the end of invoke.
 */
class StateCallback(
    val path: SelectionController,
    val id: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val path = path
        return when (id.toInt()) {
            0 -> DialogAction(path, 12.toByte())
            1 -> {
                val longValue = input as Long
                // If the removed selectable is part of the active selection, the selection is
                // released and cleared. A selectable outside it leaves the selection alone.
                if (path.registrar.activeSelections().contains(longValue)) {
                    path.release()
                    path.setSelection(null)
                }
                Unit
            }
            2 -> {
                val longValue = input as Long
                val current = path.currentSelection()
                val startHandle: Handle? = current?.start
                if (startHandle != null) {
                    // The start and end handles are checked separately, so a selection whose two
                    // ends both lie in the removed selectable clears both handle states.
                    if (longValue == startHandle.selectableId) {
                        path.startHandleState.value = null
                    }
                }
                val latest = path.currentSelection()
                val endHandle: Handle? = latest?.end
                if (endHandle != null) {
                    if (longValue == endHandle.selectableId) {
                        path.endHandleState.value = null
                    }
                }
                // Handles are recomputed only when the removed id still appears among the active
                // selections.
                if (path.registrar.activeSelections().contains(longValue)) {
                    path.updateHandles()
                }
                // The removed selectable's registered callback, if there is one, gets onRemoved
                // after the handle cleanup.
                val callback = path.selectableCallbacks.get(longValue) as SelectableCallback?
                callback?.onRemoved()
                Unit
            }
            3 -> {
                val coordinates = input as LayoutCoords?
                val value = path.visibleBounds.getValue() as FloatRect?
                var result: Any? = null
                // Converts the visible bounds from container space into the given coordinates.
                // With no visible bounds the result is null. With bounds but no container
                // coordinates, throwMissing is called.
                if (value != null) {
                    val container = path.containerCoordinates
                        ?: Checks.throwMissing("Required value was null.")
                    result = CoordinateMath.convertBounds(value, container, coordinates)
                }
                result
            }
            4 -> {
                val coordinates = input as LayoutCoords?
                val registry = path.registrar
                // The new container coordinates are stored first, because
                // requireContainerCoordinates below and branch 3 both read them.
                path.containerCoordinates = coordinates
                if (coordinates != null && coordinates.isAttached()) {
                    val current = path.currentSelection()
                    current?.also { selection ->
                        if (registry.activeSelections().size == 0) {
                            val list = registry.sortedSelectables(path.requireContainerCoordinates())
                            if (!list.isEmpty()) {
                                val layout = SelectionLayouts.build(
                                    selection,
                                    list,
                                    KeyedLambda(9.toByte()),
                                    KeyedFunction(2.toByte()),
                                    SelectionBoundLambda(selection, 1.toByte()),
                                )
                                registry.layoutState.setValue(layout)
                            }
                            FocusRequests.request(path.focusRequester)
                        }
                    }
                }
                // The toolbar and handles are refreshed only when the window position of the
                // container's origin differs from the last one seen. Null coordinates give a null
                // position, so detaching also counts as a change.
                if (path.hasFocus.getValue() as Boolean && path.currentSelection() != null) {
                    val position = coordinates?.let { PackedOffset(it.localToWindow(0L)) }
                    if (path.lastPosition != position) {
                        path.lastPosition = position
                        path.updateToolbar()
                        path.updateHandles()
                    }
                }
                Unit
            }
            5 -> {
                val xd = input as FocusInfo
                val vd = path.hasFocus
                // Losing focus while the stored flag says focused releases the selection before
                // the flag is overwritten.
                if (!xd.isFocused() && vd.getValue() as Boolean) {
                    path.release()
                }
                vd.setValue(xd.isFocused())
                Unit
            }
            6 -> {
                path.setActive(input as Boolean)
                Unit
            }
            7 -> {
                path.setSelection(input as TextSelection?)
                Unit
            }
            else -> {
                // For any other id, a change to an actively selected selectable bumps
                // positionTrigger and refreshes the toolbar and handles.
                val longValue = input as Long
                if (path.registrar.activeSelections().contains(longValue)) {
                    path.positionTrigger.setValue(Unit)
                    path.updateToolbar()
                    path.updateHandles()
                }
                Unit
            }
        }
    }
}
