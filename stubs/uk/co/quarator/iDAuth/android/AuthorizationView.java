// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): what
// a flow asks of the view that hosts the sign-in pages.
package uk.co.quarator.iDAuth.android;

import uk.co.quarator.iDAuth.idp.AuthorizationErrorListener;
import uk.co.quarator.iDAuth.idp.AuthorizationResponseListener;

public interface AuthorizationView {
    void showLoading();

    void loadAuthorizationUrl(String url, String redirectUri, AuthorizationResponseListener responseListener, AuthorizationErrorListener errorListener);

    void onAuthComplete();

    void onAuthCancelled();

    void showProgress();

    void hideProgress();
}
