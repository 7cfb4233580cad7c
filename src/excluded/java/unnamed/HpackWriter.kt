/*
 * Encodes header lists as HPACK header blocks on sink. A header whose name and value are in the
 * static or dynamic table is written as an index. Otherwise it is a literal with an indexed or
 * spelled-out name, and most literals are also added to the dynamic table. The dynamic table fills
 * its array from the end toward the front: the newest entry sits just after headerIndex and the
 * oldest at the last slot, while entryCount and dynamicTableSize track it against
 * maxDynamicTableSize.
 */
package unnamed

class HpackWriter(
    private val sink: BufferSink
) {
    /**
     * Next free slot; live entries occupy headerIndex+1 up to dynamicTable.size. writeHeaders
     * declares a local of the same name, so it must use this.headerIndex to reach this field.
     */
    private var headerIndex = 0
    private var dynamicTableSize = 0
    private var maxDynamicTableSize = 4096
    private var dynamicTable = arrayOfNulls<HeaderEntry>(8)
    private var entryCount = 0
    private var sizeUpdatePending = false
    /**
     * Int.MAX_VALUE means no smaller size is pending; writeHeaders resets it to that after
     * emitting the update.
     */
    private var smallestTableSize = Int.MAX_VALUE

    init {
        headerIndex = dynamicTable.size - 1
    }

    /**
     * Removes whole entries from the oldest end until the requested bytes are covered, so it can
     * free more than asked. Example: entries at slots 5, 6, 7 of 40 bytes each, headerIndex 4,
     * evict 50: slots 7 and 6 go, the survivor at 5 moves to 7, slots 5 and 6 are nulled and
     * headerIndex becomes 6.
     */
    fun evict(bytesToEvict: Int) {
        if (bytesToEvict > 0) {
            var bytesLeftToEvict = bytesToEvict
            var index = dynamicTable.size - 1
            var evictedEntries = 0
            while (index >= headerIndex && bytesLeftToEvict > 0) {
                bytesLeftToEvict -= dynamicTable[index]!!.size
                dynamicTableSize -= dynamicTable[index]!!.size
                entryCount--
                evictedEntries++
                index--
            }
            // entryCount has already been reduced, so only the surviving entries are shifted
            // toward the end.
            dynamicTable.copyInto(dynamicTable, headerIndex + 1 + evictedEntries, headerIndex + 1, headerIndex + 1 + entryCount)
            dynamicTable.fill(element = null, fromIndex = headerIndex + 1, toIndex = headerIndex + 1 + evictedEntries)
            headerIndex += evictedEntries
        }
    }

    fun insertEntry(headerEntry: HeaderEntry) {
        val byteCount = headerEntry.size
        // An entry bigger than the whole table empties the table and is not stored.
        if (byteCount > maxDynamicTableSize) {
            clearTable()
            return
        }
        // This is zero or negative when the entry fits, and evict then does nothing.
        val bytesToEvict = dynamicTableSize + byteCount - maxDynamicTableSize
        evict(bytesToEvict)
        // The array grows only if it is still full after eviction. It doubles, and the old
        // contents go into the back half so their order holds: 8 slots full become 16, with the
        // entries at 8 to 15 and headerIndex 7.
        if (entryCount + 1 > dynamicTable.size) {
            val newTable = arrayOfNulls<HeaderEntry>(dynamicTable.size * 2)
            dynamicTable.copyInto(
                destination = newTable,
                destinationOffset = dynamicTable.size,
                startIndex = 0,
                endIndex = dynamicTable.size
            )
            headerIndex = dynamicTable.size - 1
            dynamicTable = newTable
        }
        // Stores at the free slot, then moves headerIndex one slot toward the front for the next
        // insert.
        dynamicTable[headerIndex--] = headerEntry
        entryCount++
        dynamicTableSize += byteCount
    }

    private fun clearTable() {
       dynamicTable.fill(element = null, fromIndex = 0, toIndex = dynamicTable.size)
        headerIndex = dynamicTable.size - 1
        entryCount = 0
        dynamicTableSize = 0
    }

    /**
     * HPACK prefix integer: a value below prefixMask fits beside the flag bits. Otherwise the
     * prefix is filled with ones and the rest follows in 7-bit groups, low first, with 0x80
     * marking continuation. Example: 1337 with mask 31 gives bits|31, then 0x9A (1306 & 0x7f = 26,
     * plus 0x80), then 10.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        if (value < prefixMask) {
            sink.writeByte(bits or value)
            return
        }
        sink.writeByte(bits or prefixMask)
        var remainder = value - prefixMask
        while (remainder >= 0x80) {
            val sevenBits = remainder and 0x7f
            sink.writeByte(0x80 or sevenBits)
            remainder = remainder ushr 7
        }
        sink.writeByte(remainder)
    }

    fun writeString(data: ByteString) {
        var bitLength = 0L
        for (i in 0 until data.size) {
            val byte = data[i]
            bitLength += Huffman.lengths[byte.toInt() and 0xFF]
        }
        // Rounds the bit total up to whole bytes: 10 bits gives 17 shr 3 = 2 bytes.
        val byteLength = ((bitLength + 7) shr 3).toInt()
        // Huffman is used only when strictly shorter; the high bit of the length prefix tells the
        // two forms apart.
        if (byteLength >= data.size) {
            // Emit without Huffman.
            writeInt(data.size, 127, 0)
            sink.write(data)
        } else {
            // Huffman-encode: flush whole octets, pad the last one with ones.
            val bufferSink = BufferSink()
            var accumulator = 0L
            var accumulatorBitCount = 0
            for (i in 0 until data.size) {
                val symbol = data[i].toInt() and 0xFF
                val code = Huffman.codes[symbol]
                val codeBitCount = Huffman.lengths[symbol].toInt()
                // New code bits go in at the low end; the lower accumulatorBitCount bits are the
                // ones not yet written.
                accumulator = (accumulator shl codeBitCount) or code.toLong()
                accumulatorBitCount += codeBitCount
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8
                    bufferSink.writeByte((accumulator shr accumulatorBitCount).toInt())
                }
            }
            if (accumulatorBitCount > 0) {
                // Left-aligns the leftover bits and fills the rest with ones. With 3 bits pending,
                // they shift up 5 places and 0x1F is ORed in.
                bufferSink.writeByte(((accumulator shl (8 - accumulatorBitCount)) or (0xFFL ushr accumulatorBitCount)).toInt())
            }
            val bytesResult = bufferSink.readByteString(bufferSink.size)
            writeInt(bytesResult.size, 127, 0b10000000)
            sink.write(bytesResult)
        }
    }

    fun writeHeaders(headerBlock: ArrayList<HeaderEntry>) {
        // A pending size change is emitted before any header: first the smallest size seen, if
        // below the maximum, then the current maximum.
        if (sizeUpdatePending) {
            if (smallestTableSize < maxDynamicTableSize) {
                writeInt(smallestTableSize, 31, 0b00100000)
            }
            sizeUpdatePending = false
            smallestTableSize = Int.MAX_VALUE
            writeInt(maxDynamicTableSize, 31, 0b00100000)
        }
        for (header in headerBlock) {
            val name = header.name.toAsciiLowercase()
            val value = header.value
            var headerIndex = -1
            var headerNameIndex = -1
            // nameToFirstIndex is 0-based, so adding 1 gives the 1-based HPACK index.
            // staticHeaderTable is 0-based too, so [headerNameIndex - 1] is that entry and
            // [headerNameIndex] is the one after it.
            val staticIndex = StaticTable.nameToFirstIndex[name]
            if (staticIndex != null) {
                headerNameIndex = staticIndex + 1
                // Values are compared only for names whose first index is 2 to 7, and only that
                // entry and the next one are checked.
                if (headerNameIndex in 2..7) {
                    if (StaticTable.staticHeaderTable[headerNameIndex - 1].value == value) {
                        headerIndex = headerNameIndex
                    } else if (StaticTable.staticHeaderTable[headerNameIndex].value == value) {
                        headerIndex = headerNameIndex + 1
                    }
                }
            }
            if (headerIndex == -1) {
                // Scans newest to oldest; the newest entry maps to static table size + 1. The
                // first full match wins, and a name-only match is kept only when no static name
                // was found.
                for (j in this.headerIndex + 1 until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            headerIndex = j - this.headerIndex + StaticTable.staticHeaderTable.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - this.headerIndex + StaticTable.staticHeaderTable.size
                        }
                    }
                }
            }

            when {
                headerIndex != -1 -> {
                    // Indexed Header Field.
                    writeInt(headerIndex, 127, 0b10000000)
                }
                headerNameIndex == -1 -> {
                    // Literal Header Field with Incremental Indexing - New Name.
                    sink.writeByte(0b01000000)
                    writeString(name)
                    writeString(value)
                    insertEntry(header)
                }
                else -> {
                    // Pseudo-header names other than targetAuthority are written without indexing
                    // with a 4-bit prefix, so they never enter the dynamic table.
                    if (name.startsWith(HeaderEntry.pseudoPrefix) && HeaderEntry.targetAuthority != name) {
                        // Literal Header Field without Indexing - Indexed Name.
                        writeInt(headerNameIndex, 15, 0b000000000)
                        writeString(value)
                    } else {
                        // Literal Header Field with Incremental Indexing - Indexed Name.
                        writeInt(headerNameIndex, 63, 0b01000000)
                        writeString(value)
                        insertEntry(header)
                    }
                }
            }
        }
    }
}
