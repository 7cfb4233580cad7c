// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): a
// request to an identity provider, whose authorization endpoint it carries.
package uk.co.quarator.iDAuth;

import java.util.List;

public class IdpAuthRequest implements AuthRequest {
    private final String clientId;
    private final String redirectUri;
    private final String idpUri;
    private final String state;
    private final List<String> scopes;
    private final boolean silent;
    private final String nonce;

    public IdpAuthRequest(String clientId, String redirectUri, String idpUri, String state, List<String> scopes, boolean silent, String nonce) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.idpUri = idpUri;
        this.state = state;
        this.scopes = scopes;
        this.silent = silent;
        this.nonce = nonce;
    }

    @Override
    public AuthSource getSource() {
        return AuthSource.IDP_SOURCE;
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
        return idpUri;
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
        return nonce;
    }
}
