package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/** Window set-up of the profile picker (ProfileWelcomePickerActivity): its content draws behind the system bars, as edge-to-edge asks. */
object WindowHelper {
    @JvmStatic
    fun configure(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
