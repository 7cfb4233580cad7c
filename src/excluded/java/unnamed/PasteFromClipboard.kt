/*
 * Runs one of two editor actions when invoked as a suspending callback, and the kind byte fixed at
 * construction picks which. The clipboard path reads the primary clip and takes its first item.
 * Plain text is wrapped as it is, while each style annotation on styled text is decoded from a
 * Base64 parcel into a TextStyleSpan over that annotation's range. The result is spliced between
 * the text before and after the selection, and the new value and a collapsed caret go to the
 * editor's onValueChange.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Suspending editor action. Kind 0 hands the current text and range to the text action handler;
 * any other kind pastes the clipboard contents over the selection.
 */
class PasteFromClipboard(private val editor: EditorState, private val kind: Byte) : suspend (Any?) -> Unit {

    /**
     * The argument is never read; only kind and the editor decide what happens.
     */
    override suspend fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> {
                editor.awaitReady()
                // Text and range are read only after awaitReady returns, and a null pair ends the
                // action without calling the handler.
                val pair = editor.currentTextAndRange() ?: return
                val (text, range) = pair
                // A null handler makes this branch end after waiting, with no effect.
                editor.textActionHandler?.handle(text, range)
            }

            else -> {
                // Without a clipboard host nothing is pasted; the host must be an
                // AndroidClipboardHost, or the cast on the next line throws ClassCastException.
                val clipboardHost = editor.clipboardHost ?: return
                val primaryClip = (clipboardHost as AndroidClipboardHost).owner.clipboardManager().primaryClip
                // A null primary clip leaves clipContent null and ends the action.
                val clipContent = if (primaryClip != null) ClipContent(primaryClip) else null
                if (clipContent == null) return
                // Only the first clip item is used and any further items are ignored; an item with
                // no text gives null annotatedText, so nothing is pasted.
                val item = clipContent.clipData.getItemAt(0)
                val charSequence: CharSequence? = item?.text
                // Three cases: no text gives null, a CharSequence that is not Spanned becomes
                // AnnotatedText with no spans, and a Spanned one has its Annotation spans turned
                // into style ranges.
                val annotatedText: AnnotatedText? = if (charSequence == null) {
                    null
                } else if (charSequence !is Spanned) {
                    AnnotatedText(charSequence.toString())
                } else {
                    // Collects every Annotation span over the whole text; spans of other types are
                    // dropped.
                    val annotations = charSequence.getSpans(0, charSequence.length, Annotation::class.java)
                    val ranges = ArrayList<TextSpanRange<TextStyleSpan>>()
                    for (annotation in annotations) {
                        // Only annotations under this key carry a style; any other key is skipped
                        // and adds no range.
                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                            val spanStart = charSequence.getSpanStart(annotation)
                            val spanEnd = charSequence.getSpanEnd(annotation)
                            val parcel = Parcel.obtain()
                            // The value is decoded as Base64 with default flags, loaded into the
                            // parcel, and the position is reset to 0 so reading starts at the
                            // first tag.
                            val bytes = Base64.decode(annotation.value, 0)
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            // Each attribute starts unspecified or null, so one whose tag never
                            // appears stays unset in the span, and a repeated tag overwrites the
                            // earlier value.
                            var color: TextColor = TextColor.Unspecified
                            var fontSize: TextSize = TextSize.Unspecified
                            var background: TextColor = TextColor.Unspecified
                            var letterSpacing: TextSize = TextSize.Unspecified
                            var weight: TextWeight? = null
                            var slant: TextSlant? = null
                            var synthesis: TextSynthesis? = null
                            var featureSettings: String? = null
                            var baselineOffset: BaselineOffset? = null
                            var transform: TextTransform? = null
                            var decoration: TextDecor? = null
                            var shadow: TextShadow? = null
                            // Each entry is a one-byte tag followed by its value; a truncated entry ends the read.
                            while (parcel.dataAvail() > 1) {
                                // A tag with no branch is skipped, and the next byte is then read
                                // as a new tag.
                                when (parcel.readByte().toInt()) {
                                    1 -> {
                                        if (parcel.dataAvail() < 8) break
                                        var bits = parcel.readLong()
                                        // Low six bits from 16 upwards are shifted up by one.
                                        val lowBits = bits and 0x3fL
                                        // For example, low bits 16 become 17 and 40 become 41,
                                        // while low bits 5 stay 5; the upper 58 bits are kept as
                                        // read.
                                        if (lowBits >= 16L) {
                                            bits = bits and 0x3fL.inv() or (lowBits + 1L)
                                        }
                                        color = TextColor(bits)
                                    }

                                    2 -> {
                                        // Needs a unit byte plus a 4-byte float. Unit byte 1 maps
                                        // to 1 shl 32, 2 to 2 shl 32 and anything else to 0, and a
                                        // 0 unit yields TextSize.Unspecified without reading the
                                        // float.
                                        if (parcel.dataAvail() < 5) break
                                        val unitType = when (parcel.readByte().toInt()) {
                                            1 -> 4294967296L
                                            2 -> 8589934592L
                                            else -> 0L
                                        }
                                        fontSize = if (SizeUnit(unitType) == SizeUnit(0L)) {
                                            TextSize.Unspecified
                                        } else {
                                            textSize(parcel.readFloat(), SizeUnit(unitType))
                                        }
                                    }

                                    3 -> {
                                        if (parcel.dataAvail() < 4) break
                                        // The int goes to TextWeight as read, with no range check.
                                        weight = TextWeight(parcel.readInt())
                                    }

                                    4 -> {
                                        if (parcel.dataAvail() < 1) break
                                        // Only byte 1 gives slant 1; byte 0 and every other byte
                                        // give 0.
                                        val value = when (parcel.readByte().toInt()) {
                                            0 -> 0
                                            1 -> 1
                                            else -> 0
                                        }
                                        slant = TextSlant(value)
                                    }

                                    5 -> {
                                        if (parcel.dataAvail() < 1) break
                                        // Bytes map as 0 to 0, 1 to 65535, 2 to 1 and 3 to 2; any
                                        // other byte falls back to 0.
                                        val value = when (parcel.readByte().toInt()) {
                                            0 -> 0
                                            1 -> 65535
                                            3 -> 2
                                            2 -> 1
                                            else -> 0
                                        }
                                        synthesis = TextSynthesis(value)
                                    }

                                    // Parcel.readString returns null for a string written as null,
                                    // which leaves featureSettings null.
                                    6 -> featureSettings = parcel.readString()

                                    7 -> {
                                        // Uses the same unit encoding as tag 2, but the value goes
                                        // into letterSpacing.
                                        if (parcel.dataAvail() < 5) break
                                        val unitType = when (parcel.readByte().toInt()) {
                                            1 -> 4294967296L
                                            2 -> 8589934592L
                                            else -> 0L
                                        }
                                        letterSpacing = if (SizeUnit(unitType) == SizeUnit(0L)) {
                                            TextSize.Unspecified
                                        } else {
                                            textSize(parcel.readFloat(), SizeUnit(unitType))
                                        }
                                    }

                                    8 -> {
                                        if (parcel.dataAvail() < 4) break
                                        baselineOffset = BaselineOffset(parcel.readFloat())
                                    }

                                    9 -> {
                                        if (parcel.dataAvail() < 8) break
                                        // The two floats are read in order as the first and second
                                        // TextTransform arguments.
                                        val first = parcel.readFloat()
                                        val second = parcel.readFloat()
                                        transform = TextTransform(first, second)
                                    }

                                    10 -> {
                                        if (parcel.dataAvail() < 8) break
                                        // Same 8-byte colour read and low-bit adjustment as tag 1,
                                        // but stored as the background.
                                        var bits = parcel.readLong()
                                        val lowBits = bits and 0x3fL
                                        if (lowBits >= 16L) {
                                            bits = bits and 0x3fL.inv() or (lowBits + 1L)
                                        }
                                        background = TextColor(bits)
                                    }

                                    11 -> {
                                        if (parcel.dataAvail() < 4) break
                                        // Bit 0 means underline and bit 1 line-through. For
                                        // example, flags 3 sets both, 2 gives only line-through
                                        // and 0 gives TextDecor.None, and higher bits are ignored.
                                        val flags = parcel.readInt()
                                        val lineThrough = (flags and 2) != 0
                                        val underline = (flags and 1) != 0
                                        decoration = if (lineThrough && underline) {
                                            // When both are set, their masks are ORed into one
                                            // combined TextDecor.
                                            val decorations = listOf(TextDecor.LineThrough, TextDecor.Underline)
                                            var mask = 0
                                            for (index in decorations.indices) {
                                                mask = mask or decorations[index].mask
                                            }
                                            TextDecor(mask)
                                        } else if (lineThrough) {
                                            TextDecor.LineThrough
                                        } else if (underline) {
                                            TextDecor.Underline
                                        } else {
                                            TextDecor.None
                                        }
                                    }

                                    12 -> {
                                        // Needs 20 bytes: an 8-byte colour and three 4-byte floats
                                        // for x, y and blur, read in that order.
                                        if (parcel.dataAvail() < 20) break
                                        var bits = parcel.readLong()
                                        val lowBits = bits and 0x3fL
                                        if (lowBits >= 16L) {
                                            bits = bits and 0x3fL.inv() or (lowBits + 1L)
                                        }
                                        val x = parcel.readFloat()
                                        val y = parcel.readFloat()
                                        // Packs x's raw float bits into the high 32 bits and y's
                                        // into the low 32; the mask keeps a y whose raw bits are
                                        // negative from sign-extending over x.
                                        val offset = (x.toRawBits().toLong() shl 32) or
                                            (y.toRawBits().toLong() and 0xffffffffL)
                                        val blur = parcel.readFloat()
                                        shadow = TextShadow(blur, TextColor(bits), PointOffset(offset))
                                    }
                                }
                            }
                            // The sixth and eleventh arguments are always null; every other slot
                            // takes what the loop decoded.
                            val style = TextStyleSpan(
                                color, fontSize, weight, slant, synthesis, null, featureSettings,
                                letterSpacing, baselineOffset, transform, null, background, decoration, shadow
                            )
                            // The range uses the annotation's own start and end in the clipboard
                            // text.
                            ranges.add(TextSpanRange(style, spanStart, spanEnd))
                        }
                    }
                    // An empty range list is passed as null rather than as an empty list.
                    AnnotatedText(if (ranges.isEmpty()) null else ranges, charSequence.toString())
                }
                if (annotatedText != null) {
                    val editorState: EditorState = this.editor
                    // The paste is applied only while the editor reports a selection; otherwise
                    // the decoded text is discarded.
                    if (editorState.hasSelection) {
                        // The new text is built in two appends: first the pasted text after the
                        // text before the selection, then the text after the selection on the end
                        // of that.
                        val start: AnnotatedText = getTextBeforeSelection(
                            editorState.value,
                            editorState.value.annotatedText.text.length
                        )
                        val end: AnnotatedTextBuilder = AnnotatedTextBuilder(start)
                        end.append(annotatedText)
                        val textX: AnnotatedText = end.toAnnotatedText()
                        val start2: AnnotatedText = getTextAfterSelection(
                            editorState.value,
                            editorState.value.annotatedText.text.length
                        )
                        val updatedSelection: AnnotatedTextBuilder = AnnotatedTextBuilder(textX)
                        updatedSelection.append(start2)
                        val valueText: AnnotatedText = updatedSelection.toAnnotatedText()
                        // The caret goes right after the pasted text: for a selection starting at
                        // 6 and 5 pasted characters, the collapsed selection is 11..11.
                        val offset: Int = editorState.value.selection.min + annotatedText.text.length
                        val updatedEditorValue = EditorState.createValue(valueText, SelectionRange(offset, offset))
                        // The new value is only handed to onValueChange; after that, the selection
                        // mode is cleared and the tracker is marked changed.
                        editorState.onValueChange.invoke(updatedEditorValue)
                        editorState.setSelectionMode(SelectionMode.None)
                        editorState.tracker.changed = true
                    }
                }
            }
        }
    }
}
