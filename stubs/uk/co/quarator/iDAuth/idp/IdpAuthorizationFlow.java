// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): loads
// the identity provider's authorization page in the view; only a redirect whose state matches the
// request and whose token the handler stores completes the sign-in, anything else ends it as cancelled.
package uk.co.quarator.iDAuth.idp;

import android.net.Uri;

import java.util.List;

import uk.co.quarator.iDAuth.AuthRequest;
import uk.co.quarator.iDAuth.android.AuthorizationView;
import uk.co.quarator.iDAuth.android.TokenRequestHandler;
import uk.co.quarator.iDAuth.storage.TokenStorage;

public class IdpAuthorizationFlow {
    private final AuthorizationView view;
    private final AuthRequest request;
    private final String nonce;
    private final TokenStorage tokenStorage;
    private final TokenRequestHandler tokenRequestHandler;

    public IdpAuthorizationFlow(AuthorizationView view, AuthRequest request, String nonce, TokenStorage tokenStorage, TokenRequestHandler tokenRequestHandler) {
        this.view = view;
        this.request = request;
        this.nonce = nonce;
        this.tokenStorage = tokenStorage;
        this.tokenRequestHandler = tokenRequestHandler;
    }

    public void start() {
        view.showLoading();
        Uri.Builder url = Uri.parse(request.getIdpUri()).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", request.getClientId())
                .appendQueryParameter("redirect_uri", request.getRedirectUri())
                .appendQueryParameter("state", request.getState())
                .appendQueryParameter("nonce", nonce);
        List<String> scopes = request.getScopes();
        if (scopes != null && !scopes.isEmpty()) {
            url.appendQueryParameter("scope", android.text.TextUtils.join(" ", scopes));
        }
        view.loadAuthorizationUrl(url.build().toString(), request.getRedirectUri(), new AuthorizationResponseListener() {
            @Override
            public void onAuthorizationResponse(Uri response) {
                String state = request.getState();
                if ((state == null || state.equals(response.getQueryParameter("state")))
                        && tokenRequestHandler.handleResponse(response)) {
                    view.onAuthComplete();
                } else {
                    view.onAuthCancelled();
                }
            }
        }, new AuthorizationErrorListener() {
            @Override
            public void onAuthorizationError(String error) {
                view.onAuthCancelled();
            }
        });
    }
}
