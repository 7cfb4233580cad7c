package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Compose's testTag modifier under the name some composables call. */
object TagModifiers {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
