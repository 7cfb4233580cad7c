package unnamed

import androidx.compose.runtime.mutableStateMapOf

/**
 * A group of toggles switched together (DispatchLambda kind 18: checking or unchecking the group
 * sets each member's value for the key to the same state).
 */
class ToggleGroup(@JvmField val members: Set<TextTransform3>)

/** One member of a ToggleGroup: its [state] keeps a checked value per key. */
class TextTransform3(@JvmField val state: ToggleValues = ToggleValues())

/** Checked values by key, as composition state so the toggles redraw when one changes. */
class ToggleValues {
    val values = mutableStateMapOf<Any?, Boolean>()

    fun put(key: Any?, checked: Boolean) {
        values[key] = checked
    }
}
