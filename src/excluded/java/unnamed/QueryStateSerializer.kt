/*
 * Writes and reads a QueryState as four indexed elements (checksum, state, result and activations)
 * against one shared descriptor. The writer emits them in index order and may skip state. The
 * reader accepts them in any order and records which arrived in a bit mask that it hands to the
 * QueryState constructor. The activations serializer is built with identical arguments in the
 * writer, the element list and the reader, so all three must change together.
 */
package unnamed

internal object QueryStateSerializer : ms4<QueryState> {

    /**
     * Element indices 0 to 3 follow this declaration order, and b, e and d all rely on them; only
     * "state" is declared with true.
     */
    private val descriptor: sp8 =
        sp8("com.welredor.queryengine.queries.QueryState", this, 4).apply {
            j("checksum", false)
            j("state", true)
            j("result", false)
            j("activations", false)
        }

    override fun a(): vta = descriptor

    override fun b(encoder: ValueWriter, value: QueryState) {
        val compositeOutput = encoder.c(descriptor)
        compositeOutput.w(descriptor, 0, value.checksum)
        // The state is only written when it differs from the default, unless defaults are forced
        if (compositeOutput.f(descriptor)) {
            compositeOutput.B(descriptor, 1, JsonElementSerializer2, value.state)
        } else if (value.state != ResultWrapper.DEFAULT) {
            compositeOutput.B(descriptor, 1, JsonElementSerializer2, value.state)
        }
        compositeOutput.B(descriptor, 2, QueryResult3Serializer, value.result)
        // The activations serializer is built anew on each call, with the same arguments as in e
        // and d.
        compositeOutput.B(
            descriptor,
            3,
            iz4(lrb, l70(lrb, 2.toByte()), 1.toByte()),
            value.activations
        )
        compositeOutput.b(descriptor)
    }

    override fun c(): Array<SerializableType<*>> =
        Accessibility.cachedSerializers

    override fun e(): Array<SerializableType<*>> {
        val serializer: SerializableType<*>

        serializer = iz4(
            lrb,
            l70(
                lrb,
                2.toByte()
            ),
            1.toByte()
        )
        // The array order must match descriptor indices 0 to 3.
        return arrayOf<SerializableType<*>>(lrb, JsonElementSerializer2, QueryResult3Serializer, serializer)
    }

    override fun d(decoder: mp2): QueryState {
        var decoded: Any?
        var decodedString: String
        val descriptor = descriptor
        val compositeDecoder = decoder.c(descriptor)
        var decoding = 1
        // Bit n is set once element n is read: index 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives
        // 8. A payload holding only checksum and result yields 1 | 4 = 5.
        var seenMask = 0

        var checksum: String? = null
        var state: Any? = null

        var activations: Any? = null
        var result: Any? = null

        while (decoding != 0) {
            val decodeElementIndex = compositeDecoder.j(descriptor)
            // An index of -1 ends the loop. Any index outside 0 to 3 reaches the throw in the last
            // branch.
            if (decodeElementIndex == -1) {
                decoding = 0
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    decoded = compositeDecoder.r(descriptor, 1, JsonElementSerializer2, state)
                    seenMask = seenMask or 2
                    state = decoded
                } else if (decodeElementIndex == 2) {
                    result = compositeDecoder.r(descriptor, 2, QueryResult3Serializer, result)
                    seenMask = seenMask or 4
                } else if (decodeElementIndex == 3) {
                    decoded = compositeDecoder.r(
                        descriptor,
                        3,
                        iz4(lrb, l70(lrb, 2.toByte()), 1.toByte()),
                        activations
                    )
                    activations = decoded
                    seenMask = seenMask or 8
                }
                else {
                    ErrorUtils.throwUnknownField(decodeElementIndex)
                }
            } else {
                decodedString = compositeDecoder.n(descriptor, 0)
                seenMask = seenMask or 1
                checksum = decodedString
            }

        }
        compositeDecoder.b(descriptor)
        // Elements that were never read are passed as null, and their mask bits stay clear.
        return QueryState(seenMask, checksum, state as ResultWrapper?, result as QueryResult3?, activations as Map<*, *>?)
    }
}
