/*
 * Computes the line offset of a text position through a LineLayout and remembers the last computed
 * value under one integer key. A measurer built from a BaseRecord instead adds processed values
 * into that same float. The constructor chosen fixes which of the two methods can work, because
 * each one casts the shared field to its own type.
 */
package unnamed

class LineOffsetMeasurer {
    /**
     * -1 marks an empty cache, since a non-negative offset never produces a negative state key.
     */
    @JvmField
    var cachedKey: Int

    @JvmField
    var accumulatedOffset = 0f

    /**
     * Holds either a LineLayout or a BaseRecord; calling the method that expects the other type
     * throws ClassCastException.
     */
    @JvmField
    val lineOffsetMeasureFn: Any

    constructor(layoutState: LineLayout) {
        lineOffsetMeasureFn = layoutState
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: BaseRecord) {
        this.cachedKey = cachedKey
        lineOffsetMeasureFn = source
    }

    fun measureLineOffset(
        offset: Int,
        upstream: Boolean,
        cache: Boolean,
        primary: Boolean
    ): Float {
        val layoutState = this.lineOffsetMeasureFn as LineLayout
        // Line boundaries are checked only for upstream lookups, so a downstream lookup always
        // uses an "inside" key.
        val isLineBoundary = if (upstream) {
            val junctionLine =
                LayoutLines.lineForOffset(layoutState.layout, offset, upstream)
            val junctionLineStart =
                layoutState.layout.getLineStart(junctionLine)
            val junctionLineEnd =
                layoutState.lineEnd(junctionLine)
            offset == junctionLineStart || offset == junctionLineEnd
        } else {
            false
        }
        // Four keys per offset: primary/secondary times boundary/inside.
        val stateKey = offset * 4 + if (primary) {
            if (isLineBoundary) 0 else 1
        } else {
            if (isLineBoundary) 2 else 3
        }
        return if (cachedKey == stateKey) {
            accumulatedOffset
        } else {
            val value = if (primary) {
                layoutState.primaryOffset(offset, upstream)
            } else {
                layoutState.secondaryOffset(offset, upstream)
            }
            // With cache false, a new value is returned but the earlier cached key and value stay.
            if (cache) {
                cachedKey = stateKey
                accumulatedOffset = value
            }
            value
        }
    }

    suspend fun accumulateOffset(value: Float) {
        val baseOffset = this.lineOffsetMeasureFn as BaseRecord
        // Adds into the same field that measureLineOffset returns on a cache hit.
        accumulatedOffset += (baseOffset.process(value) as Number).toFloat()
    }
}
