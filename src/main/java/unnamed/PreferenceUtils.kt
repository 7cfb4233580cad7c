/*
 * Opens the app's default preferences file in private mode, callable statically from Java code
 * too.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
    /** The default preferences file, "<package>_preferences". */
    @JvmStatic fun defaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
