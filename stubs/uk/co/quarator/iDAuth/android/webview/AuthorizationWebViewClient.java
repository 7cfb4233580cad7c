// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): watches
// the sign-in pages for the redirect URI: a redirect with an "error" parameter, or a page that
// cannot be loaded, goes to the error listener; any other redirect goes to the response listener.
package uk.co.quarator.iDAuth.android.webview;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import uk.co.quarator.iDAuth.idp.AuthorizationErrorListener;
import uk.co.quarator.iDAuth.idp.AuthorizationResponseListener;

public class AuthorizationWebViewClient extends WebViewClient {
    private final String redirectUri;
    private final AuthorizationResponseListener responseListener;
    private final AuthorizationErrorListener errorListener;

    public AuthorizationWebViewClient(String redirectUri, AuthorizationResponseListener responseListener, AuthorizationErrorListener errorListener, ContextHolder contextHolder) {
        this.redirectUri = redirectUri;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (redirectUri == null || !url.startsWith(redirectUri)) {
            return false;
        }
        Uri response = Uri.parse(url.replaceFirst("#", "?"));
        String error = response.getQueryParameter("error");
        if (error != null) {
            errorListener.onAuthorizationError(error);
        } else {
            responseListener.onAuthorizationResponse(response);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        errorListener.onAuthorizationError(description);
    }
}
