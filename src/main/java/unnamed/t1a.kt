package unnamed

import androidx.room.RoomSQLiteQuery

/**
 * Room's pooled query (RoomSQLiteQuery) under the short names the shrunk Welredor code calls:
 * t1a.a(argCount, sql) acquires one; e, g and l bind a long, a null and a string.
 */
object t1a {
    @JvmStatic
    fun a(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

fun RoomSQLiteQuery.e(index: Int, value: Long) = bindLong(index, value)

fun RoomSQLiteQuery.g(index: Int) = bindNull(index)

fun RoomSQLiteQuery.l(index: Int, value: String) = bindString(index, value)
