// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): lets
// the v5 flow store tokens in the client's token storage.
package uk.co.quarator.iDAuth.v5.token;

import uk.co.quarator.iDAuth.storage.TokenStorage;

public class TokenStorageAdapter {
    private final TokenStorage tokenStorage;

    public TokenStorageAdapter(TokenStorage tokenStorage) {
        this.tokenStorage = tokenStorage;
    }
}
