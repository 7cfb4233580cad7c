package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/**
 * Key matching for the key handlers (LambdaAdapter2's default kind runs its action on a navigation
 * key or the select key): keys are compared by their packed key value (AnimationSpecs.toKey).
 */
object KeyUtils {
    /** The select key; the tree does not show which key code it is: the controller's select button. */
    @JvmField
    val ACTION_SELECT: Long = Key(KeyEvent.KEYCODE_BUTTON_SELECT).keyCode

    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
