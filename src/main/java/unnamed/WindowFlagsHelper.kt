package unnamed

import android.view.Window
import android.view.WindowManager

/** The window flags of a video screen: the screen stays on while it shows. */
object WindowFlagsHelper {
    @JvmStatic
    fun apply(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
