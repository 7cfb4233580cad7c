package unnamed

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Picks the window insets a view keeps clear of. Kind 28 (the notification menu's list) is the
 * only kind the code shows: the system bars.
 */
class InsetsCallback(@JvmField val kind: Int) : (WindowInsetsCompat) -> Insets {
    override fun invoke(insets: WindowInsetsCompat): Insets =
        insets.getInsets(WindowInsetsCompat.Type.systemBars())
}
