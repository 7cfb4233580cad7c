package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Argument checks and modifier steps some files call under this holder name. */
object CommonUtils {
    /** Throws IllegalArgumentException when the condition does not hold. */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /** Compose's testTag modifier. */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
