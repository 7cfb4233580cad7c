// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): takes
// the token out of an identity provider's authorization response and stores it.
package uk.co.quarator.iDAuth.android;

import android.net.Uri;

import uk.co.quarator.iDAuth.AuthRequest;
import uk.co.quarator.iDAuth.storage.TokenStorage;

public class TokenRequestHandler {
    private final AuthRequest request;
    private final TokenStorage tokenStorage;

    public TokenRequestHandler(AuthRequest request, TokenStorage tokenStorage) {
        this.request = request;
        this.tokenStorage = tokenStorage;
    }

    /** Returns false, storing nothing, when the response holds no access token. */
    public boolean handleResponse(Uri response) {
        String accessToken = response.getQueryParameter("access_token");
        if (accessToken == null) {
            return false;
        }
        tokenStorage.storeAccessToken(accessToken);
        return true;
    }
}
