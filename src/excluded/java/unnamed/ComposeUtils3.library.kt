// Library-copy roles of unnamed.ComposeUtils3, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Guava, Room, media3.
package unnamed

// wrapExecutor: copy of Guava's MoreExecutors.rejectionPropagatingExecutor (direct executor returned as is); callers: the Guava future copies in AppHelpers.library.kt
        @JvmStatic
        fun wrapExecutor(executor: Executor, options: vwf): Executor =
            if (executor === uwf.INSTANCE) executor else hxf(executor, options)


// getChangedRowCount: copy of Room's DBUtil changed-rows query (SELECT changes() on the writing connection); caller: QueryLambda.library.kt
        @JvmStatic
        fun getChangedRowCount(connection: p7a): Int {
            // SQLite's changes() counts rows modified by the most recent INSERT, UPDATE or DELETE
            // on this same connection. So this must run on the connection that did the write,
            // before it writes again. use closes the statement even if reading fails.
            val changes = connection.f0("SELECT changes()").use { statement ->
                statement.a0()
                statement.getLong(0)
            }
            return changes.toInt()
        }


// decode / decodeBuffer (members of the class itself): copy of media3's SimpleMetadataDecoder (decode checks the array-backed buffer and the decode-only flag, then hands it to decodeBuffer)
    open fun decode(inputBuffer: x77): t77? {
        val buffer = inputBuffer.t
        // inputBuffer.t must sit at position 0 and be array-backed with arrayOffset 0. That
        // condition is handed to qy1.q before anything is read.
        qy1.q(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // When inputBuffer.j(Int.MIN_VALUE) is true, null is returned and decodeBuffer is never
        // called.
        if (inputBuffer.j(Int.MIN_VALUE)) {
            return null
        }
        return decodeBuffer(inputBuffer, buffer)
    }

    /**
     * Receives the same ByteBuffer as inputBuffer.t, after the checks in decode.
     */
    abstract fun decodeBuffer(inputBuffer: x77, buffer: ByteBuffer): t77?

