package unnamed

import androidx.sqlite.SQLiteStatement

/** The value of a Unit-valued semantics marker (QueryLambda kind 0 sets SemanticsKeys.action to it). */
fun SemanticsAction(): Unit = Unit

/**
 * Binds a nullable text: null binds SQL NULL (Room's generated binding does the same; QueryLambda's
 * preference query binds its key so).
 */
fun SQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}
