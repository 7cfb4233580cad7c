package unnamed

import androidx.compose.runtime.Composer

/** A size in dp as the compiled composables resolve it (the value is the dp amount itself). */
object DimensionSource {
    @JvmStatic
    fun resolveDp(value: Float, composer: Composer): Float = value
}
