package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Compose's test tag modifier under the name the follow, promo and result-image composables call (and TagModifiers). */
object Tags {
    @JvmStatic
    fun testTag(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).testTag(tag)
}
