/*
 * Replaces the active composition with the command's text, or the selection when there is no
 * composition, and marks the inserted text as the new composition. It then collapses the selection
 * to a cursor placed relative to that text by newCursorPosition, clamped to the content length.
 * Two commands are equal when their text and cursor position match.
 */
package unnamed

class SetComposingTextCommand(
    text: String, val newCursorPosition: Int
) : EditCommand {

    val editingText = VideoSource(text)

    override fun apply(buffer: EditingBuffer) {
        val textToCommit = editingText.text
        // A composition start of -1 means there is no composition, so the selection is replaced
        // instead.
        when (val compositionStart = buffer.compositionStart) {
            -1 -> {
                // The start is read before replace, because replace can move the selection.
                val selectionStart = buffer.selectionStart
                buffer.replace(
                    buffer.selectionStart,
                    buffer.selectionEnd,
                    textToCommit
                )
                // Empty text sets no composition range.
                if (textToCommit.isNotEmpty()) {
                    buffer.setComposition(
                        selectionStart,
                        selectionStart + textToCommit.length
                    )
                }
            }
            else -> {
                buffer.replace(
                    compositionStart,
                    buffer.compositionEnd,
                    textToCommit
                )
                if (textToCommit.isNotEmpty()) {
                    buffer.setComposition(
                        compositionStart,
                        compositionStart + textToCommit.length
                    )
                }
            }
        }
        val newCursorPosition = when {
            // If the selection is not collapsed after replace, the base is -1.
            buffer.selectionStart == buffer.selectionEnd -> buffer.selectionEnd
            else -> -1
        }.let {
            when {
                // A positive value counts from the text's end and zero or less counts from its
                // start. Example: with the cursor at 5 after inserting "ab", a value of 1 gives 5,
                // 0 gives 3 and -1 gives 2.
                this.newCursorPosition > 0 -> it + this.newCursorPosition - 1
                else -> it + this.newCursorPosition - textToCommit.length
            }
        }.coerceIn(0, (buffer.content as TextStore).length())
        buffer.setSelection(
            newCursorPosition,
            newCursorPosition
        )
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            when {
                other !is SetComposingTextCommand -> false
                else -> editingText.text == other.editingText.text && newCursorPosition == other.newCursorPosition
            } -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return editingText.text.hashCode() * 31 + newCursorPosition
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${editingText.text}', newCursorPosition=$newCursorPosition)"
    }
}
