package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion), under the holder name ComposeUtils.messageRow reads it by. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
