package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Int arrays kept as observable state (TaggedWrapper type 27 holds one of the given size). */
object IntArrayStates {
    @JvmStatic
    fun of(values: IntArray): MutableState<IntArray> = mutableStateOf(values)
}
