package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// The first commit's CommonUtils.kt: the top-level members of the merged CommonUtils (first-commit Java calls them as
// CommonUtils.x) that compile as they stand. Its library copies are set aside in CommonUtils.library.kt, its app
// composables and the helpers whose types no file declares, which nothing calls, in CommonUtils.roles.kt
// (src/excluded/java/unnamed). The members first-commit Kotlin calls as CommonUtils.x (withTag, toArrayList,
// scrollHeader), which this file does not hold, are written below in the object CommonUtils.

fun extractBits(encoded: Int, shift: Int): Int {
    // Yields a 5-bit field in 0..31, e.g. encoded 96 with shift 5 gives 3.
    return encoded shr shift and 31
}

fun isEmulator(): Boolean {
    // From API 31 the fingerprint and hardware are checked; older versions check only the device
    // name.
    return if (Build.VERSION.SDK_INT >= 31) {
        val fingerprint: String = Build.FINGERPRINT
        fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu")
    } else {
        Build.DEVICE.startsWith("generic")
    }
}

fun isSystemApp(context: Context, packageName: String): Boolean {
    val packageManager: PackageManager = context.getPackageManager()
    return try {
        val info = packageManager.getApplicationInfo(packageName, 0)
        // Bit 1 is ApplicationInfo.FLAG_SYSTEM; an unknown package counts as not a system app.
        if (info.flags and 1 != 0) {
            true
        } else {
            false
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

}

// Written: the members first-commit Kotlin calls as CommonUtils.x that the first-commit file does not hold.
object CommonUtils {
    /** Compose's testTag modifier. */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** A new ArrayList holding the given elements in order (TaggedWrapper.createRecord copies a destination's arguments). */
    @JvmStatic
    fun toArrayList(elements: Collection<*>): ArrayList<Any?> = ArrayList(elements)

    /**
     * AppHelpers.FilterList's header in compiled call form (list state, row count, enabled, clear-all,
     * the scroll listener, composer, changed), drawn by ScrollHeader.kt.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scrollHeader(
        state: androidx.compose.foundation.lazy.LazyListState, count: Int, enabled: Boolean, onClearAll: Function0<*>,
        onScrolled: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        ScrollHeaders.header(state, count, enabled, onClearAll, onScrolled, composer)
    }
}
