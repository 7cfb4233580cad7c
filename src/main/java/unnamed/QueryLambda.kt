/*
 * A single callable whose action is chosen by the operation code, with key as the shared string
 * argument. Most codes cast the argument to a Compose semantics receiver and set some mix of
 * content description, title, test tag, role, traversal index or state description from the key.
 * Code 15 returns whether a pair's first element equals the key, and code 25 mutes through a
 * notification muter. Any code not listed treats the argument as a SQLite connection and loads a
 * preference row by id. All other branches return Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.sqlite.SQLiteConnection as SqlDatabase

class QueryLambda(val key: String?, val operation: Byte) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        val text = key
        // Codes such as 10 to 14, 19 and 20 have no branch here and reach the query branch, so
        // callers using them must pass a connection.
        when (operation.toInt()) {
            0 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.action, SemanticsAction())
                o.set(SemanticsKeys.title, text)
            }
            1 -> {
                o as SemanticsScope
                // This branch needs a non-null key. Every "/" becomes "of" with no spaces added,
                // so "3/10" is read out as "3of10".
                MediaRequestHelper.setContentDescription(o, text!!.replace("/", "of"))
                MediaRequestHelper.setTraversalIndex(o, 6f)
            }
            2 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            3 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setTestTag(o, "reaction_button")
            }
            4 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
            }
            5 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 0)
            }
            6 -> {
                o as SemanticsScope
                MediaRequestHelper.setTestTag(o, "CONDENSED_ROW")
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 0)
            }
            7 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            8 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            9 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.title, text)
            }
            15 -> {
                // Returns a Boolean rather than Unit; it is true when both values are null.
                return ((o as Pair<*, *>).first == text)
            }
            16 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 5)
            }
            17 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 5)
            }
            18 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            21 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            22 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.title, text)
                MediaRequestHelper.setTraversalIndex(o, 0f)
            }
            23 -> {
                o as SemanticsScope
                val itemInfo = text
                MediaRequestHelper.setContentDescription(o, itemInfo)
                MediaRequestHelper.setRole(o, 0)
            }
            24 -> {
                o as SemanticsScope
                val byLine = "MultipleContributorsByline"
                MediaRequestHelper.setTestTag(o, byLine)
                val description = text
                MediaRequestHelper.setContentDescription(o, description)
            }
            // The argument is only checked as a nullable share event and is never read. The key is
            // handed to the muter singleton.
            25 -> {
                // Before the start-up has built the app's use cases the app hands none (a tap in a process
                // started cold for it): the mute needs none.
                o as ShareEvent?
                NotificationMuter.getInstance().mute(text)
            }
            26 -> {
                o as SemanticsScope
                MediaRequestHelper.setTestTag(o, "reaction_button")
                MediaRequestHelper.setContentDescription(o, "Like")
                // The description is fixed to "Like", and the key becomes the state description
                // instead.
                MediaRequestHelper.setStateDescription(o, text)
            }
            27 -> {
                o as SemanticsScope
                // A null key becomes an empty description rather than being passed through.
                MediaRequestHelper.setContentDescription(o, text ?: "")
                MediaRequestHelper.setTestTag(o, "Image")
            }
            else -> {
                val connection = o as SqlDatabase
                // The key is bound as a parameter instead of being spliced into the SQL text.
                val cursor = connection.prepare("SELECT * FROM preferences WHERE (`_id` == ?)")
                return try {
                    cursor.bindText(1, text)
                    // Each column index is looked up by name, which throws if the table lacks that
                    // column.
                    val columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "_id")
                    val columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "value")
                    val columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "lazy")
                    var result: Preference2? = null
                    // Only the first matching row is read; with no match, the result stays null.
                    if (cursor.step()) {
                        val id = cursor.getText(columnIndexOrThrow)
                        val value = if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getText(columnIndexOrThrow2)
                        // The lazy flag is stored as an integer: 1 gives true and 0 gives false.
                        val isLazy = (cursor.getLong(columnIndexOrThrow3).toInt() != 0)
                        result = Preference2(id, value, isLazy)
                    }
                    result
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // reading throws.
                    cursor.close()
                }
            }
        }
        // Reached by every branch that does not return earlier.
        return Unit
    }
}
