package unnamed

/**
 * A value kept as a whole part and a fraction, both read at a [scale] (ComposeUtils5.totalValue:
 * whole * scale + round(fraction * scale); whole 3, fraction 0.25 and scale 100 give 325).
 */
interface ScaledValue {
    fun whole(): Int
    fun fraction(): Float
    fun scale(): Int
}
