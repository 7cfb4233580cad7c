package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the shared preferences file [name] with [mode] when first asked (the lazy store that
 * ConfigHolder6's preference migration reads and writes).
 */
class PreferencesInitializer(
    private val context: Context,
    private val name: String,
    private val mode: Int,
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = context.getSharedPreferences(name, mode)
}
