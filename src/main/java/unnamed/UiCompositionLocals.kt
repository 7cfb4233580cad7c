package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose ui's density composition local under the name ComposeHelpers2 reads. */
object UiCompositionLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
}
