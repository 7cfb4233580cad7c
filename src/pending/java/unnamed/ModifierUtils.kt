package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier steps the detail screens call under this holder name: a click handler (Compose's clickable). */
object ModifierUtils {
    @JvmStatic
    fun onClick(modifier: Modifier, handler: Function0<*>): Modifier = modifier.clickable { handler.invoke() }
}
