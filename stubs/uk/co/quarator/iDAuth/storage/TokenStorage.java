// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): keeps
// the token an authorization response gave, under the request's client id.
package uk.co.quarator.iDAuth.storage;

import uk.co.quarator.iDAuth.AuthRequest;

public class TokenStorage {
    private final Store store;
    private final AuthRequest request;

    public TokenStorage(Store store, AuthRequest request) {
        this.store = store;
        this.request = request;
    }

    public void storeAccessToken(String accessToken) {
        store.put(request.getClientId() + ".access_token", accessToken);
    }
}
