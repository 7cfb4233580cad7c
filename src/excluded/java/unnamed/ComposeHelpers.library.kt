// Library-copy roles of unnamed.ComposeHelpers, set aside from it; not built.
// Libraries: Compose foundation (scroll extensions, text cursor), Compose runtime (Recomposer running set), kotlinx.coroutines (SupervisorJob), media3 FLAC extractor, Guava Preconditions.
package unnamed


    // copy of androidx.compose.foundation.gestures ScrollExtensions (ScrollableState.animateScrollBy(value, spec) and scrollBy(value))
/**
 * Runs the animation from [f] with [spec] on [host] at default priority and returns the
 * value it ended with.
 */
suspend fun animateToValue(host: AnimationHost, f: Float, spec: cjb): Float {
    val s = FloatSink()
    val interactionSource2 = InteractionSource2.Default
    val block = AnimateWithSpecBlock(f, spec, s, null)
    host.run(interactionSource2, block)
    return s.value
}
/**
 * Runs the animation from [f] on [host] at default priority and returns the value it
 * ended with.
 */
suspend fun animateValue(host: AnimationHost, f: Float): Float {
    val s = FloatSink()
    val interactionSource2 = InteractionSource2.Default
    host.run(interactionSource2, AnimateBlock(s, f, null))
    return s.value
}

    // copy of androidx.compose.foundation.text cursor rectangle (TextLayoutResult.getCursorRect widened to the cursor width, RTL aware)
fun calculateOffset(
    density: zj8,
    i: Int,
    text: qlc,
    holder: PositionHolder?,
    z: Boolean,
    i1: Int
): FloatRect {
    val rect: FloatRect
    // Without a holder the offset is built from FloatRect.ZERO.
    if (holder != null) {
        rect = holder.rectFor(text.b.k(i))
    } else {
        rect = FloatRect.ZERO
    }
    val cursorWidth = density.t0(2.0f)
    val left = rect.left
    // The span is always cursorWidth wide. With i1 = 100, left = 30 and width 2, z gives 68 to 70,
    // and otherwise 30 to 32.
    val f =
        if (z) (i1 - left - cursorWidth) else left
    val f2 =
        if (z) i1 - left else cursorWidth + left
    return FloatRect.copyOf(
        rect, f, f2, 0.0f, 10
    )
}

    // copy of androidx.media3.extractor.FlacFrameReader (checkAndReadFrameHeader, readFrameBlockSizeSamplesFromKey)
/**
 * Maps a 4-bit size code to its value; codes 6 and 7 read the value from [data].
 *
 * @return the value, or -1 for an unknown code.
 */
fun computeFieldLimit(type: Int, data: ogf): Int {
    return when (type) {
        1 -> 192
        // 2 gives 576, 3 gives 1152, and 5 gives 576 shl 3 = 4608.
        2, 3, 4, 5 -> 576 shl (type - 2)
        // The value read is one less than the result.
        6 -> data.s() + 1
        7 -> data.w() + 1
        // 8 gives 256 and 15 gives 256 shl 7 = 32768. 0 and anything above 15 give -1.
        8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (type - 8)
        else -> -1
    }
}
fun parseAndMatch(
    data: ogf,
    metadata: w74,
    i: Int,
    holder: Mp4DurationProvider
): Boolean {
    // The start position is kept so the checksum can cover the bytes read from here.
    var b = data.b
    val l = data.A()
    val l1 = l ushr 16
    if (l1 == i.toLong()) {
        val i1 = if ((l1 and 1L) == 1L) 1 else 0
        val l2 = l shr 12
        val l3 = l shr 8
        val l4 = l shr 1
        val l5 = l and 1L
        val i2 = (l shr 4 and 0xfL).toInt()
        // Bits 4 to 7 must be metadata.g - 1 when 7 or less. 8 to 10 are accepted only when
        // metadata.g is 2, and 11 to 15 never.
        if (if (i2 <= 7) i2 == metadata.g - 1 else i2 <= 10 && metadata.g == 2) {
            val i3 = (l4 and 7L).toInt()
            // Bits 1 to 3 must be 0 or metadata.i, and bit 0 must be clear.
            if ((i3 == 0 || i3 == metadata.i) && l5 != 1L) {
                val l6: Long
                try {
                    l6 = data.C()
                } catch (e: NumberFormatException) {
                    return false
                }
                // When bit 16 of l is clear, the number read is scaled by metadata.b.
                holder.cachedDuration = if (i1 == 0) l6 * metadata.b else l6
                // Reads follow the header layout in order: the number, then any bytes for code 6
                // or 7, then any for codes 12 to 14, then the checksum.
                val m = computeFieldLimit((l2 and 0xfL).toInt(), data)
                if (m != -1 && m <= metadata.b) {
                    val e: Int = metadata.e
                    val i4 = (l3 and 0xfL).toInt()
                    // Bits 8 to 11: 0 skips the check, 1 to 11 must equal metadata.f, 12 compares
                    // a byte times 1000, 13 and 14 read a value (times 10 for 14), and 15 fails.
                    if (i4 != 0) {
                        if (i4 <= 11) {
                            if (i4 != metadata.f) {
                                return false
                            }
                        } else if (i4 == 12) {
                            if (data.s() * 1000 != e) {
                                return false
                            }
                        } else {
                            if (i4 > 14) {
                                return false
                            }
                            val w1 = data.w()
                            if ((if (i4 == 14) w1 * 10 else w1) != e) {
                                return false
                            }
                        }
                    }
                    val s = data.s()
                    val b1 = data.b
                    val a1 = data.a
                    val i5 = b1 - 1
                    var i6 = 0
                    // Checksum over the header bytes, leaving out the checksum byte itself
                    while (b < i5) {
                        i6 = kjf.m[i6 xor (a1[b].toInt() and 0xff)]
                        b += 1
                    }
                    if (s == i6) {
                        return true
                    }
                }
            }
        }
    }
    return false
}

    // copy of com.google.common.base.Preconditions (checkElementIndex, checkPositionIndex, checkArgument, checkPositionIndexes, checkState, badPositionIndex)
fun checkIndex(index: Int, size: Int): Unit {
    val content: String
    if (index >= 0 && index < size) {
        return
    } else if (index >= 0) {
        // A negative size is passed to reportMessage instead of the bounds message.
        if (size < 0) {
            Preconditions2.reportMessage(hu9.k(size, "negative size: "))
            return
        } else {
            content = ComponentHelpers.format("%s (%s) must be less than size (%s)", "index", index, size)
        }
    } else {
        content = ComponentHelpers.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(content)
}

fun checkPositionIndex(index: Int, size: Int) {
    // The index may equal size. With size 3, values 0 to 3 pass.
    if (index < 0 || index > size) {
        ResultMapper.raise(positionIndexMessage(index, size, "index"))
    }
}
fun checkArgument(s:String, z: Boolean){
    if (z){
        return
    } else {
        Preconditions2.reportMessage(s)
    }
}

fun checkArgumentWithValue(s: String, l: Long, z: Boolean) {
    if (z){
        return
    } else {
        Preconditions2.reportMessage(ComponentHelpers.format(s, l))
    }
}

fun checkFromToIndex(i: Int, i1: Int, i2: Int) {
    val content = "end index"
    val content2 = "start index"
    // Accepted when 0 ≤ start ≤ end ≤ size.
    if (i in 0..i1 && i1 <= i2) {
        return
    } else if (i in 0..i2) {
        // With start and end both in range, the only fault left is end before start. For example,
        // (2, 1, 5) reports end 1 below start 2.
        if (i1 in 0..i2) {
            throw IndexOutOfBoundsException(
                ComponentHelpers.format("end index (%s) must not be less than start index (%s)", i1, i)
            )
        }
        throw IndexOutOfBoundsException(positionIndexMessage(i1, i2, content))
    }
    // The start index is checked first, so its message wins when both are out of range.
    throw IndexOutOfBoundsException(positionIndexMessage(i, i2, content2))
}

fun checkState(s: String, p: Boolean){
    if (p){
        return
    } else {
        Preconditions2.failWith(s)
    }
}

fun positionIndexMessage(i: Int, i1: Int, s: String): String? {
    var content: String?
    if (i >= 0) {
        if (i1 >= 0) {
            content = "%s (%s) must not be greater than size (%s)"
        } else {
            content = hu9.k(i1, "negative size: ")
            // With a valid index and a negative size, the message is passed to reportMessage and
            // null is returned.
            Preconditions2.reportMessage(content)
            return null
        }
        content = ComponentHelpers.format(content, s, i, i1)
    } else {
        content = "%s (%s) must not be negative"
        content = ComponentHelpers.format(content, s, i)
    }
    return content
}

// createEmpty: copy of kotlinx.coroutines.SupervisorJob(null) (NeverRetryHandler is SupervisorJobImpl: a child's failure never cancels it)
fun createEmpty(): NeverRetryHandler {
    return NeverRetryHandler(null)
}

// removeEntry: copy of androidx.compose.runtime.Recomposer's removal from the running-recomposers persistent set (MapKeySet is
// kotlinx.collections.immutable's PersistentOrderedSet, LinkedEntryMap its PersistentHashMap, updated in a compare-and-set loop)
/**
 * Unlinks [ns] from the linked map held in [ViewTagHolder.state], reconnecting its
 * neighbours, and retries until the state update succeeds.
 */
fun removeEntry(ns: TagKey?) {
    var value: MapKeySet
    var ui: MapKeySet
    // The loop ends without compareAndSet when ns is absent, because ui is then the same object as
    // value.
    do {
        val z = ViewTagHolder.state
        value = z.value as MapKeySet
        var t = value.map
        val kg = t.get(ns) as Entry?
        if (kg == null) {
            ui = value
        } else {
            var a1 = kg.previous
            val b = kg.next
            val t1 = t.root
            val hashCode = if (ns != null) ns.hashCode() else 0
            val ync1 = t1.remove(ns, hashCode, 0)
            // The map is rebuilt only when the root actually changed. A null root means the last
            // entry went, so the map becomes EMPTY.
            if (t1 !== ync1) {
                t = if (ync1 == null) {
                    LinkedEntryMap.EMPTY
                } else {
                    LinkedEntryMap(
                        ync1,
                        t.count - 1
                    )
                }
            }

            // NONE marks a missing neighbour at either end of the chain.
            val b1 = WebViewCompatHelper.NONE

            // For A, B, C with B removed, A's next becomes C and C's previous becomes A.
            if (a1 !== b1) {
                val kg1 = t.get(a1) as Entry
                t = t.put(a1, Entry(kg1.previous, b))
            }
            if (b !== b1) {
                val kg1 = t.get(b) as Entry
                t = t.put(b, Entry(a1, kg1.next))
            }

            // With no previous entry, the removed entry was first, so its next one becomes the new
            // source.
            val o1 = if (a1 !== b1) {
                value.source
            } else {
                b
            }
            // With no next entry, the removed entry was last, so its previous one becomes the
            // token.
            val a2 = if (b !== b1) {
                value.token
            } else {
                a1
            }
            ui = MapKeySet(o1, a2, t)

        }
    } while (value !== ui && !z.compareAndSet(value, ui))
}
