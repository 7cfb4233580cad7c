/*
 * Keeps a size-limited history of text field values, newest first, where each entry is a node
 * reached through `next` links from `head`. `append` either refreshes the head in place or pushes
 * a new node, then trims one node from the far end of the chain once the running character count
 * passes 100000.
 */
package unnamed


import androidx.compose.ui.text.input.TextFieldValue
class ChunkedTextBuilder {
    var head: ChunkNode? = null
    var tail: ChunkNode? = null
    var totalLength: Int = 0
    var pendingTimestamp: Long? = null
    var modified: Boolean = false

    fun append(value: TextFieldValue) {
        val annotated = value.annotatedString
        modified = false
        // An identical value, including selection and composition, changes nothing.
        if (value == head?.value) return

        val headText = (head?.value as TextFieldValue?)?.annotatedString?.text
        // Same text with a different selection or composition replaces the head's value in place,
        // so `totalLength` stays the same.
        if (annotated.text == headText) {
            head?.let { head?.value = value }
            return
        } else {
            head = ChunkNode(head, value)
            tail = null
            totalLength += annotated.text.length

            // Over the limit: drop the oldest node
            if (totalLength > 100000) {
                var node = head
                // A lone head node is never trimmed, however long it is.
                if (node?.next == null) return
                while ((node?.next as ChunkNode?)?.next != null) {
                    node = node?.next as ChunkNode?
                }
                totalLength -= ((node?.next as ChunkNode?)?.value as TextFieldValue?)?.annotatedString?.text?.length ?: 0
                node?.next = null
            }
        }
    }
}
