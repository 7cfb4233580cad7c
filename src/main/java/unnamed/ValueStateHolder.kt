package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A holder of one observable value (SwitchFunction kind 28 stores each value it is handed into
 * [state]). SwitchFunction reaches it under the name StateHolder (import alias), whose first-commit
 * Java shape keeps the player's progress in an untyped field.
 */
class ValueStateHolder {
    @JvmField
    val state: MutableState<HolderValue?> = mutableStateOf(null)
}

/** A value kept by a [ValueStateHolder]; what kinds of value there are is not shown. */
interface HolderValue
