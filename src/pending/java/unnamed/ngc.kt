package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Compose foundation's combinedClickable (click and long click) under the short name ComposableLambda3 kind 0 calls. */
object ngc {
    @JvmStatic
    fun u(modifier: Modifier, onClick: Function0<Unit>, onLongClick: Function0<Unit>?): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
