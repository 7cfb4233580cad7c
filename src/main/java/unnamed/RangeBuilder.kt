package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * A style or link over a stretch of a text while TextFieldComposables.linkedText gathers them, under the name that
 * Java file builds it by (item, start, end, mask 8: no tag): the first commit's MutableRange, the range of Compose's
 * AnnotatedString builder (private to the library), which makes the AnnotatedString range with toRange.
 */
class RangeBuilder(item: AnnotatedString.Annotation, start: Int, end: Int, mask: Int) :
    MutableRange(item, start, end, mask)
