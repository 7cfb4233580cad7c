package unnamed

import androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion) under the name the content screen's column reads. */
object Modifiers {
    @JvmField
    val empty: Modifier = Modifier
}
