package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A merged static holder of the shrunk code (qy1): d(modifier, header, composer, changed, defaults)
 * is the election card's header (ComposeUtilsKt.ElectionHeader), as ComposeUtils3.StatusContent calls
 * it where AppHelpers.LoadingRow calls ElectionHeader itself.
 */
object qy1 {
    @JvmStatic
    fun d(modifier: Modifier?, header: HeaderData?, composer: Composer, changed: Int, defaults: Int) {
        ComposeUtilsKt.ElectionHeader(modifier, header, composer, changed, defaults)
    }
}
