/*
 * Holds the WebView provider boundary object from the AndroidX WebKit support library for callers
 * to use.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderWrapper {
    public final WebViewProviderBoundaryInterface mProvider;

    public WebViewProviderWrapper(WebViewProviderBoundaryInterface webViewProviderBoundaryInterface) {
        this.mProvider = webViewProviderBoundaryInterface;
    }
}
