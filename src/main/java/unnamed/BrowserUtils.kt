package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import uk.co.quarator.android.sport.childbrowser.ChildBrowserActivity

/** Opens links: in the app's own browser screen, or in another app that handles the link. */
object BrowserUtils {

    /**
     * Link patterns kept with the browser helpers; ActionDispatcher3 reads the field before it
     * opens a link in the in-app browser and uses nothing from it. Its entries are not shown, so it
     * holds none.
     */
    @JvmField
    val patterns: List<Regex> = emptyList()

    /** Opens [url] in the in-app browser. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(activity, ChildBrowserActivity::class.java).putExtra("EXTRA_URL", url))
    }

    /**
     * Android 11 and later: starts [url] in an app that handles it and is not a browser. Returns
     * false when no such app exists, so the caller opens it in a browser instead.
     */
    @JvmStatic
    fun canOpenOnApi30(context: Context, url: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Before Android 11: starts [url] in an app that handles it when the apps that handle it are
     * more than the browsers, which handle every web link. Returns false otherwise.
     */
    @JvmStatic
    fun canOpenLegacy(context: Context, url: String?): Boolean {
        val packageManager = context.packageManager
        val browsers = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE), 0
        ).map { it.activityInfo.packageName }.toSet()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }.toSet()
        if ((handlers - browsers).isEmpty()) {
            return false
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
