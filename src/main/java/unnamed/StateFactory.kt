package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The Compose snapshot state the code reads and writes under this name (`.value`). */
typealias MutableValue = MutableState<Any?>

/**
 * The code's name for Compose's snapshot-state factory functions (SnapshotStateKt), callable from
 * Java and Kotlin alike: each makes a state object holding the given value.
 */
object StateFactory {
    @JvmStatic
    fun create(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
