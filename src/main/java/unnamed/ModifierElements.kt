package unnamed

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier

/**
 * A modifier element without arguments that ComposableRoute kind 0 adds to the play button
 * (`sized.then(ModifierElements.defaultElement)`). The original element is not shown: the one such
 * element Material 3 adds to a control, its minimum touch target size, is taken.
 */
object ModifierElements {
    @JvmField
    val defaultElement: Modifier = Modifier.minimumInteractiveComponentSize()
}
