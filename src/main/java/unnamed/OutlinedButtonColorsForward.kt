package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material3's ButtonDefaults.outlinedButtonColors with packed colours and a defaults mask (a set bit leaves
 * that colour at the outlined button's default: bit 0 container, 1 content, 2 disabled container, 3 disabled
 * content), for the Java bridge ButtonStyles (the function's JVM name is mangled).
 */
object OutlinedButtonColorsForward {
    @Composable
    @JvmStatic
    fun outlinedButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long,
                             disabledContentColor: Long, defaults: Int): ButtonColors {
        fun pick(bit: Int, value: Long) = if ((defaults and (1 shl bit)) != 0) Color.Unspecified else Color(value.toULong())
        return ButtonDefaults.outlinedButtonColors(pick(0, containerColor), pick(1, contentColor),
            pick(2, disabledContainerColor), pick(3, disabledContentColor))
    }
}
