package unnamed

import androidx.compose.ui.Modifier

/** Compose's empty Modifier (Modifier.Companion) under the name MultiKindLambda reads it by. */
object UiModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}
