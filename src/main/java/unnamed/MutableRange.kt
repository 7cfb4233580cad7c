/*
 * Records an annotation range whose end may still be unknown, using Int.MIN_VALUE as the unset
 * marker, and turns it into a Compose AnnotatedString.Range once an end is available. The
 * secondary constructor chooses the marker or an empty tag from mask bits.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString.Annotation as RangeItem
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedSpan
import unnamed.Preconditions2 as StateChecks

open class MutableRange(
        val start: Int,
        var end: Int,
        val item: Any?,
        val tag: String
) {

    // Bit 4 of mask leaves end unset, bit 8 clears the tag.
    constructor(item: RangeItem, start: Int, end: Int, mask: Int) : this(
            start,
            if ((mask and 4) != 0) Int.MIN_VALUE else end,
            item,
            if ((mask and 8) != 0) "" else "androidx.compose.foundation.text.inlineContent"
    )

    /**
     * An unset end falls back to defaultEnd, and if that is also Int.MIN_VALUE,
     * StateChecks.throwIllegalState is called. Example: start 2 with end unset gives toRange(7) =
     * 2..7, while a set end of 5 ignores defaultEnd.
     */
    fun toRange(defaultEnd: Int): AnnotatedSpan<Any?> {

        val endIndex = if (end == Int.MIN_VALUE)
            defaultEnd
        else
            end

        if (endIndex == Int.MIN_VALUE)
            StateChecks.throwIllegalState("Item.end should be set first")

        return AnnotatedSpan(item, start, endIndex, tag)

    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableRange) return false

        if (item != other.item) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tag != other.tag) return false

        return true
    }

    /**
     * Because end is var, assigning it changes the hash, so an instance stored in a hash-based set
     * or map must not have end changed.
     */
    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + start
        result = 31 * result + end
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "MutableRange(item=$item, start=$start, end=$end, tag=$tag)"
    }
}
