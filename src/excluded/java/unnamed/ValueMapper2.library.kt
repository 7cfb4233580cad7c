// Library-copy roles of unnamed.ValueMapper2, set aside from it; not built.
// Libraries: Compose foundation text selection, Kotlin stdlib sequences, kotlinx.serialization.
package unnamed

class ValueMapper2LibraryCopies : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant.toInt()) {

    // variants 7 and 8: copy of androidx.compose.foundation.text.selection UnspecifiedSafeOffsetVectorConverter (Offset <-> AnimationVector2D; created by ShapeDefaults, a copy of the SelectionMagnifier constants)
            7 -> {
                // Unpacks the two floats unless the packed value is the unspecified sentinel
                val time = input as ElapsedTime
                val packed = time.value
                // Both halves' sign bits are masked off first, so the sentinel check ignores sign.
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // Reverses variant 8: the high 32 bits become x, the low 32 bits y.
                    FloatPoint(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((time.value and 0xffffffffL).toInt())
                    )
                } else {
                    FloatPoints.fallback
                }
            }

            8 -> {
                // Packs both floats into one long, x in the high half
                val point = input as FloatPoint
                val high = point.x.toRawBits().toLong()
                // y is masked to 32 bits so sign extension cannot overwrite x. Example: x=1f
                // (0x3F800000), y=2f (0x40000000) packs to 0x3F80000040000000.
                ElapsedTime((point.y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }

    // variant 12: copy of the kotlin.sequences flatten iterator lambda (Sequence<T> -> iterator())
            12 -> (input as Sequence<*>).iterator()

    // variants 15 and 16: copy of kotlinx.serialization SerializersCache (serializerOrNull() ?: polymorphicIfInterface(), and its nullable form)
            // The registered handler wins; InterfaceTypeHandler is only a fallback for interface
            // types, otherwise null.
            15 -> {
                val type = input as TypeDescriptor
                TypeHandlers.lookup(type)
                    ?: if (PreviewTheme.javaClassOf(type).isInterface) InterfaceTypeHandler(type) else null
            }

            // Same lookup as variant 15, but a found handler is wrapped; null stays null.
            16 -> {
                val type = input as TypeDescriptor
                val handler = TypeHandlers.lookup(type)
                    ?: if (PreviewTheme.javaClassOf(type).isInterface) InterfaceTypeHandler(type) else null
                if (handler != null) TypeHandlerWrappers.wrap(handler) else null
            }

    // variant 3: copy of the androidx.compose.foundation ScrollState Saver's restore (created by PlaybackController, a copy of ScrollState)
            3 -> IndexHolder(input as Int)

    // variant 10: copy of the androidx.compose.foundation.text.selection SelectionRegistrarImpl Saver's restore (created by TrackController, a copy of SelectionRegistrarImpl)
            10 -> TrackController(input as Long)

    // variant 11: copy of a Compose foundation text selection state Saver's restore (Selection with its two AnchorInfo bounds, ResolvedTextDirection by name; created by StateHolder.SHARED)
            11 -> {
                // Restores the state from its saved list form
                val saved = input as List<*>
                val state = ItemListState()
                // Fixed layout: index 0 holds the items, indices 1 to 7 the range fields.
                val rawItems = saved[0] as List<*>
                val restorer = ListItem.restorer
                val restored = ArrayList<ListItem>(rawItems.size)
                for (index in 0 until rawItems.size) {
                    // Entries the restorer maps to null are dropped, so the restored list can be
                    // shorter.
                    val item = (restorer.restore as (Any?) -> Any?).invoke(rawItems[index]) as ListItem?
                    if (item != null) {
                        restored.add(item)
                    }
                }
                state.items.value = restored
                // A null start means no range was saved; indices 2 to 7 are then never read.
                val start = saved[1] as? Int
                if (start != null) {
                    val startTime = saved[2] as Long
                    val startType = saved[3] as String
                    val end = saved[4] as Int
                    val endTime = saved[5] as Long
                    val endType = saved[6] as String
                    val inclusive = saved[7] as Boolean
                    // valueOf throws IllegalArgumentException if the saved name is not a BoundType
                    // constant.
                    val startKind = BoundType.valueOf(startType)
                    val endKind = BoundType.valueOf(endType)
                    state.range.value = ItemRange(
                        RangeBound(startKind, start, startTime),
                        RangeBound(endKind, end, endTime),
                        inclusive
                    )
                }
                state
            }


    // variant 26: copy of the androidx.compose.material3 Surface semantics block ({ isTraversalGroup = true }; created by PointerInputContent, a copy of Surface's content)
            26 -> {
                (input as PropertyReceiver).set(SemanticsKeys.flagKey, true)
                Unit
            }

        }
    }
}
