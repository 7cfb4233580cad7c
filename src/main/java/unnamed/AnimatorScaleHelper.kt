package unnamed

import android.content.Context
import android.provider.Settings

/** Whether the system plays animations (ProviderFactory kind 11 asks it for the list's item animator). */
object AnimatorScaleHelper {
    /** False when the developer option "animator duration scale" is off (0); true otherwise. */
    @JvmStatic
    fun areAnimationsEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
