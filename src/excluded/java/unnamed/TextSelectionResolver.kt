/*
 * Turns a SelectionSource into a SelectionPair of start and end anchors plus a crossed flag, using
 * the byte mode fixed at construction. Modes 0, 1 and 2 build the pair fresh, either straight from
 * the start and end infos or by snapping through SelectionHelper.adjustToBoundary with one of two
 * boundary sets. Any other mode is incremental: it starts from the source's previous selection and
 * moves only the dragged handle. When that leaves a selection covering nothing inside a single
 * non-empty text, it pushes the dragged handle one text break outward.
 */
package unnamed

/**
 * The mode never changes for an instance, so every resolveSelection call takes the same branch,
 * and every value other than 0, 1 and 2 selects the incremental branch.
 */
class TextSelectionResolver(val mode: Byte) {

    companion object {
        const val DEFAULT_FLAG		= 0
        private const val DEFAULT	= 0.toByte()
        private const val BACKWARD	= 1.toByte()
        private const val FORWARD	= 2.toByte()
    }


    fun resolveSelection(source: SelectionSource): SelectionPair {

        return when (mode) {

            // Start is anchored at the start info's startOffset and end at the end info's
            // endOffset, with no boundary snapping; crossed is true only for
            // CrossingState.CROSSED.
            DEFAULT -> {
                SelectionPair(
                    source.startInfo().anchorAt(source.startInfo().startOffset),
                    source.endInfo().anchorAt(source.endInfo().endOffset),
                    source.crossing() == CrossingState.CROSSED
                )
            }

            BACKWARD -> {
                // This is the boundary set the incremental mode falls back to when there is no
                // previous selection, so a first drag there matches this mode.
                val activeSelection = SelectionHelper.adjustToBoundary(source, SelectionBoundaries.STANDARD)

                activeSelection
            }

            FORWARD -> {
                val activeSelection = SelectionHelper.adjustToBoundary(source, BlockBoundaries.STANDARD)

                activeSelection
            }

            else -> {
                val previous = source.previousSelection()
                // Without a previous selection there is no fixed handle to keep, so the whole
                // selection is snapped.
                if (previous == null) {
                    SelectionHelper.adjustToBoundary(source, SelectionBoundaries.STANDARD)
                } else {
                    var selection: SelectionPair = previous

                    // Only the handle being dragged is updated; the other keeps its previous anchor
                    val previousMoving: Selectable
                    val updatedMoving: Selectable
                    val newStart: Selectable
                    val newEnd: Selectable
                    // updateAnchor gets the dragged side's info and that side's old anchor; the
                    // other side is copied from previous unchanged.
                    if (source.isStartMoving()) {
                        updatedMoving = SelectionHelper.updateAnchor(source, source.startInfo(), previous.start)
                        previousMoving = previous.start
                        newStart = updatedMoving
                        newEnd = previous.end
                    } else {
                        updatedMoving = SelectionHelper.updateAnchor(source, source.endInfo(), previous.end)
                        previousMoving = previous.end
                        newStart = previous.start
                        newEnd = updatedMoving
                    }

                    // If the dragged anchor comes back equal to its old value, everything below is
                    // skipped and previous is returned as it was.
                    if (updatedMoving != previousMoving) {
                        // Crossed means start lies after end. Example: COLLAPSED with newStart at
                        // offset 5 and newEnd at 3 gives true; at 3 and 5 it gives false. Other
                        // states give false.
                        val swapped = source.crossing() == CrossingState.CROSSED ||
                            (source.crossing() == CrossingState.COLLAPSED && newStart.offset > newEnd.offset)
                        selection = SelectionPair(newStart, newEnd, swapped)

                        val start = selection.start
                        val end = selection.end

                        // Whether the new selection covers no characters at all
                        val isCollapsed: Boolean
                        if (start.selectableId == end.selectableId) {
                            isCollapsed = start.offset == end.offset
                        } else {
                            val crossed = selection.crossed
                            // Across two selectables, the later anchor (start when crossed, end
                            // otherwise) must sit at offset 0 and the other at the end of the
                            // first info's text. Example: uncrossed, start at 12 in a 12-character
                            // first text, end at 0 in the next.
                            if ((if (crossed) start else end).offset == 0) {
                                val other = if (crossed) end else start
                                if (source.firstInfo().layout.input.content.text.length == other.offset) {
                                    // The flag is set true before the walk, and isCollapsed takes
                                    // whatever value it holds after forEachInner has run
                                    // InnerInfoCheck.
                                    val flag = FlagHolder(0)
                                    flag.value = true
                                    source.forEachInner(InnerInfoCheck(flag, 2))
                                    isCollapsed = flag.value
                                } else {
                                    isCollapsed = false
                                }
                            } else {
                                isCollapsed = false
                            }
                        }

                        if (isCollapsed) {
                            val text = source.currentInfo().layout.input.content.text
                            // Widening only happens with at most one info and non-empty text;
                            // otherwise the collapsed selection is returned unchanged.
                            if (source.infoCount() <= 1 && source.previousSelection() != null && text.isNotEmpty()) {
                                val info = source.currentInfo()
                                val infoText = info.layout.input.content.text
                                val offset = info.startOffset
                                val length = infoText.length

                                // Widen the collapsed selection by one break so it keeps at least one character
                                if (offset == 0) {
                                    // At the start of the text the only way out is forward.
                                    // Example: with the next break at 1, a dragged end moves to 1
                                    // with crossed false, while a dragged start moves past end, so
                                    // crossed is true.
                                    val following = TextIndexHelper.followingBreak(0, infoText)
                                    selection = if (source.isStartMoving()) {
                                        selection.copy(start = SelectionHelper.anchorWithOffset(start, info, following), crossed = true)
                                    } else {
                                        selection.copy(end = SelectionHelper.anchorWithOffset(end, info, following), crossed = false)
                                    }
                                } else if (offset == length) {
                                    // At the end of the text the dragged handle steps back, so a
                                    // moved start stays before end while a moved end falls before
                                    // start.
                                    val preceding = TextIndexHelper.precedingBreak(length, infoText)
                                    selection = if (source.isStartMoving()) {
                                        selection.copy(start = SelectionHelper.anchorWithOffset(start, info, preceding), crossed = false)
                                    } else {
                                        selection.copy(end = SelectionHelper.anchorWithOffset(end, info, preceding), crossed = true)
                                    }
                                } else {
                                    val previousSelection = source.previousSelection()
                                    val wasCrossed = previousSelection != null && previousSelection.crossed
                                    // In the middle, a dragged start with an uncrossed previous
                                    // selection moves back and a dragged end moves forward; a
                                    // crossed previous selection reverses both. Example: offset 4,
                                    // start dragged, uncrossed gives precedingBreak(4).
                                    val target = if (source.isStartMoving() xor wasCrossed) {
                                        TextIndexHelper.precedingBreak(offset, infoText)
                                    } else {
                                        TextIndexHelper.followingBreak(offset, infoText)
                                    }
                                    selection = if (source.isStartMoving()) {
                                        selection.copy(start = SelectionHelper.anchorWithOffset(start, info, target), crossed = wasCrossed)
                                    } else {
                                        selection.copy(end = SelectionHelper.anchorWithOffset(end, info, target), crossed = wasCrossed)
                                    }
                                }
                            }
                        }
                    }

                    selection
                }
            }
        }
    }


}
