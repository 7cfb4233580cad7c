/*
 * Runs one of three callbacks, chosen by kind, and casts owner, payload and the invocation
 * argument to the types that branch expects. A mismatched type therefore throws ClassCastException
 * at invoke. Kind 0 walks an open-addressed metadata table of tracked entries. While the update
 * still carries the token held in offset, it unlinks every entry recorded under a different value.
 * The other kinds place a Placeable through a PlacementScope at a scroll-derived position. There
 * offset bounds the shift (kind 1) or is passed to the scroller update (any other kind).
 */
package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Callbacks selected by [kind]: 0 drops tracked entries whose token no longer matches,
 * 1 places a child shifted by a clamped offset, 2 keeps the cursor area in view and places the child.
 */
class ChildLayoutAction(
    val kind: Byte,
    val offset: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?) -> Unit {

    /**
     * Any kind other than 0 or 1 reaches the else branch, so the kind 2 given here selects
     * cursor-area placement.
     */
    constructor(owner: FlowCell, payload: Placeable, offset: Int) : this(2, offset, owner, payload)

    override fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> {
                val update = owner as ScopeUpdate
                val entries = payload as EntrySetView
                val subscription = scope as Subscription
                // Cleanup runs only while the update still holds this token and this same
                // entry-set instance; otherwise the callback does nothing.
                if (update.token == offset && entries == update.trackedInstances && subscription is ViewabilityEvent) {
                    val metadata = entries.metadata
                    // Metadata of size n gives groups 0 to n - 2; a table of size 0 or 1 makes
                    // lastIndex negative and skips the walk.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skip groups whose slots are all empty or deleted.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Earlier groups scan 8 slots and the last scans 7: with group 1
                                // and lastIndex 1 the difference is 0, its inverse -1, ushr 31
                                // gives 1, so 8 - 1 = 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (position in 0 until slotCount) {
                                    // Only a slot whose low metadata byte is below 128 is read;
                                    // the shift at the end of each pass brings the next slot's
                                    // byte down.
                                    if ((slot and 0xffL) < 128L) {
                                        // Each group covers 8 entries, so group 2, position 3 maps
                                        // to index 19.
                                        val index = (group shl 3) + position
                                        val key = entries.keys[index]
                                        // An entry recorded under any value other than the current
                                        // token counts as stale.
                                        val stale = entries.values[index] != offset
                                        if (stale) {
                                            val observations = subscription.observations
                                            ObservationMaps.removeObservation(observations, key, update)
                                            // A derived value loses its derived-state scope only
                                            // once no observation of it remains, and it also
                                            // leaves the update's dependency set.
                                            if (key is DerivedValue) {
                                                if (!observations.contains(key)) {
                                                    ObservationMaps.removeScope(subscription.derivedStates, key)
                                                }
                                                update.trackedDependencies?.remove(key)
                                            }
                                        }
                                        if (stale) {
                                            entries.removeValueAt(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // A short scan happens only on the last group, so it ends the
                                // walk.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
            1 -> {
                val loader = owner as SportHomeLoader
                val placeable = payload as Placeable
                val placement = scope as PlacementScope
                // A negative scroll position counts as 0, and the shift is capped at offset:
                // position 50 with offset 30 shifts by -30, position 10 by -10.
                var limit = loader.scrollState.position.intValue()
                if (limit < 0) {
                    limit = 0
                }
                val shift = -(if (limit <= offset) limit else offset)
                val vertical = loader.vertical
                // Only the scroll axis moves; the other coordinate stays 0.
                val x = if (vertical) 0 else shift
                val y = if (!vertical) 0 else shift
                // The flag is raised only around this one placement call and lowered right after
                // it.
                placement.d = true
                PlacementScope.n(placement, placeable, x, y)
                placement.d = false
            }

            else -> {
                val cell = owner as FlowCell
                val placeable = payload as Placeable
                val placement = scope as PlacementScope
                val height = cell.cursorOffset
                val gradientValue = cell.scrollerPosition
                val direction = cell.transformedText
                // A null holder passes a null layout result on to the cursor geometry.
                val layoutHolder = cell.layoutResultProvider.invoke() as LayoutResultHolder?
                val calculatedOffset = CursorGeometry.cursorRectInScroller(
                    placement, height, direction, layoutHolder?.layoutResult, false, placeable.d
                )

                gradientValue.update(ScrollOrientation.Vertical, calculatedOffset, offset, placeable.e)

                // The scroller offset is negated and rounded, so an offset of 12.4 places the
                // child at y = -12.
                val y = Math.round(-gradientValue.offset.floatValue())
                PlacementScope.m(placement, placeable, 0, y)
            }
        }
    }
}
