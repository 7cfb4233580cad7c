package unnamed

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3's Tab with a text label for Java callers (its JVM name is mangled): colours packed as
 * Compose Color values; [text] is a composable lambda (Function2 of composer and changed flags).
 */
object TabForward {
    @Composable
    @JvmStatic
    @JvmName("tab")
    @Suppress("UNCHECKED_CAST")
    fun tab(
        selected: Boolean,
        onClick: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
    ) {
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            text = text as (@Composable () -> Unit)?,
            selectedContentColor = Color(selectedContentColor.toULong()),
            unselectedContentColor = Color(unselectedContentColor.toULong()),
        )
    }
}
