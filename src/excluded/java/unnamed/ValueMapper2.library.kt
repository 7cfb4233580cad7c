// Library-copy roles of unnamed.ValueMapper2, set aside from it (GUIDE section 4, "Merged classes"); not built.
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
        }
    }
}
