package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * A style or link over a stretch of a text while TextFieldComposables.linkedText gathers them (Compose's
 * AnnotatedString.Builder range, which is private to the library): [item] from [start] to [end]; [defaults] is the
 * compiled form's default mask (bit 3: no tag). [toRange] makes the AnnotatedString range; an unset end
 * (Int.MIN_VALUE) runs to [defaultEnd].
 */
class RangeBuilder(
    @JvmField val item: Any,
    @JvmField val start: Int,
    @JvmField val end: Int,
    defaults: Int,
) {
    @JvmField
    val tag: String = ""

    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
