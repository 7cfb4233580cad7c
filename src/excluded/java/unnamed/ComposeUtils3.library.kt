// Library-copy roles of unnamed.ComposeUtils3, set aside from it; not built.
// Library: Guava, Room, media3.
// Also: the Airship SDK (TagUtils), kotlinx.coroutines (SegmentOrClosed), Volley (HurlStack.convertHeaders).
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


// toTagGroupMap: copy of the Airship SDK's TagUtils.convertToTagsMap (a JsonValue map of tag groups to sets of tag strings); nothing in the tree calls it
        @JvmStatic
        fun toTagGroupMap(json: is5): Map<String, Set<String>>? {
            val groups = json.k()
            if (groups != null) {
                val argsList = ArrayList<Pair<String, Set<String>>>(so1.p(groups, 10))
                for (entry in groups) {
                    val key = entry.key as String
                    val values = (entry.value as is5).j()
                    val tags = ArrayList<String>()
                    val iterator = values.d.iterator()
                    while (iterator.hasNext()) {
                        val tag = (iterator.next() as is5).h()
                        if (tag != null) {
                            tags.add(tag)
                        }
                    }
                    argsList.add(Pair(key, tags.toSet()))
                }
                if (!argsList.isEmpty()) {
                    return du6.j(argsList)
                }
            }
            return null
        }


// normalizeTags: copy of the Airship SDK's TagUtils.normalizeTags (trims tags, drops empty ones and ones over 127 chars, logging through UALog); nothing in the tree calls it
        @JvmStatic
        fun normalizeTags(set: Set<String>): Set<String> {
            val list = ArrayList<String>()
            for (entry in set) {
                // Trims characters up to and including the space from both ends.
                var length = entry.length - 1
                var startIndex = 0
                var startFound = false
                // startIndex first moves forward to the first char above ' ', then length moves
                // back to the last such char. An all-blank entry runs startIndex past length and
                // yields an empty string. An empty entry starts with length -1 and skips the loop.
                while (startIndex <= length) {
                    val index = if (!startFound) startIndex else length
                    val isWhitespace = entry[index] <= ' '

                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                        continue
                    } else {
                        if (!isWhitespace) {
                            break
                        }
                        length -= 1
                    }
                }
                val trimmed = entry.subSequence(startIndex, length + 1).toString()
                var normalizedTag: String? = trimmed
                // The limit counts UTF-16 chars after trimming: 127 is kept and 128 is dropped, as
                // are empty results. Dropped tags are logged, not thrown.
                if (trimmed.length == 0 || trimmed.length > 127) {
                    UALog.e("Tag with zero or greater than max length was removed from set: $trimmed")
                    normalizedTag = null
                }
                if (normalizedTag != null) {
                    list.add(normalizedTag)
                }
            }
            return list.toSet()
        }


// toSegment: copy of kotlinx.coroutines' internal SegmentOrClosed.segment ("Does not contain segment" when closed); nothing in the tree calls it
        @JvmStatic
        fun toSegment(o: Any?): lpa? {
            // A value that is neither the sentinel nor an lpa or null fails the cast with
            // ClassCastException.
            if (!isSentinel(o)) {
                return o as lpa?
            }
            n10.p("Does not contain segment")
            return null
        }


// isSentinel: copy of kotlinx.coroutines' internal SegmentOrClosed.isClosed (identity with the CLOSED sentinel); nothing in the tree calls it
        @JvmStatic
        fun isSentinel(o: Any?): Boolean {
            // This compares identity, not equals, so only the pw1.a instance itself matches.
            return o === pw1.a
        }


// flattenEntries: copy of Volley's HurlStack.convertHeaders (the connection's header fields as name-value headers, the status line's null key left out; t3e is com.android.volley.Header); the tree's caller is the Volley copy in TaggedWrapper2.library.kt (HeaderUtils.convertHeaders)
        @JvmStatic
        fun flattenEntries(map: Map<String?, List<String>>): ArrayList<t3e> {
            // map.size is only the starting capacity. One t3e is added per value, so the list
            // grows past it when keys have several values.
            val arrayList: ArrayList<t3e> = ArrayList(map.size)

            for (element in map.entries) {
                val key = element.key

                // A null key drops all of its values, and an empty value list adds nothing.
                if (key != null) {
                    for (value in element.value) {
                        arrayList.add(t3e(key, value))
                    }
                }
            }

            return arrayList
        }
