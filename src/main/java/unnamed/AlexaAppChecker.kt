package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the Alexa app is installed, for the account-linking consent screen (SwitchFunction12
 * kind 10 opens the app link when it is, the web link otherwise). The package name is the Alexa app's
 * published one; the tree does not show it.
 */
class AlexaAppChecker(@JvmField val context: Context) {
    fun hasAlexaApp(): Boolean =
        try {
            context.packageManager.getPackageInfo(ALEXA_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        const val ALEXA_PACKAGE = "com.amazon.dee.app"
    }
}
