package unnamed

import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Room's column lookup on a prepared statement (androidx.room.util.SQLiteStatementUtil
 * getColumnIndexOrThrow) under the holder name QueryLambda calls it by (`CursorUtils.getColumnIndexOrThrow`):
 * the in-build CursorUtils object holds the app's inset helpers and cannot see androidx.sqlite.
 */
fun CursorUtils.getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
    roomColumnIndexOrThrow(statement, name)
