package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * Asks the package manager about installed apps for the account-linking screen: [queryBrowsers]
 * lists the apps that open web links (the byte is the role the shrinker's merged class gave it).
 */
class PackageQuery(private val context: Context, @Suppress("unused") private val kind: Byte) {
    fun queryBrowsers(): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE)
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
    }
}
