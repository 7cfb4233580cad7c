// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): a
// request to the v5 identity service; it names no endpoint and carries no nonce.
package uk.co.quarator.iDAuth;

import java.util.List;

public class V5AuthRequest implements AuthRequest {
    private final String clientId;
    private final String redirectUri;
    private final String state;
    private final List<String> scopes;
    private final boolean silent;

    public V5AuthRequest(String clientId, String redirectUri, String state, List<String> scopes, boolean silent) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.state = state;
        this.scopes = scopes;
        this.silent = silent;
    }

    @Override
    public AuthSource getSource() {
        return AuthSource.IDP_V5_SOURCE;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getRedirectUri() {
        return redirectUri;
    }

    @Override
    public String getIdpUri() {
        return null;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public List<String> getScopes() {
        return scopes;
    }

    @Override
    public boolean isSilent() {
        return silent;
    }

    @Override
    public String getNonce() {
        return null;
    }
}
