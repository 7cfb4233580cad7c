package unnamed

import androidx.compose.runtime.Composer

/** The marker of a remembered slot that holds nothing yet (Compose's Composer.Empty), under the name the compiled composables compare with. */
object RememberSlots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
