@file:JvmName("ButtonColorsForward")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material3 ButtonDefaults.buttonColors with packed colours under a name Java can call (its own JVM
 * name is mangled); [defaults] is the caller's default-argument mask over container, content,
 * disabled container and disabled content (a set bit keeps Material3's default).
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, defaults: Int): ButtonColors {
    val base = androidx.compose.material3.ButtonDefaults.buttonColors()
    fun pick(bit: Int, value: Long, fallback: Color) = if (defaults and (1 shl bit) != 0) fallback else Color(value.toULong())
    return base.copy(
        containerColor = pick(0, container, base.containerColor),
        contentColor = pick(1, content, base.contentColor),
        disabledContainerColor = pick(2, disabledContainer, base.disabledContainerColor),
        disabledContentColor = pick(3, disabledContent, base.disabledContentColor)
    )
}
