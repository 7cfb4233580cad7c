package unnamed

import kotlin.math.roundToLong

/** Kotlin's roundToLong under the name the app's value arithmetic calls. */
object Rounding {
    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()
}
