package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.webkit.WebView

object WebViewPackages {
    /** The WebView package the device uses, or null when it has none. */
    @JvmStatic fun current(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= 26) WebView.getCurrentWebViewPackage() else null
}
