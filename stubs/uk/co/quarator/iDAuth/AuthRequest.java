// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): an
// authorization request, as the request parcel and the sign-in view read it.
package uk.co.quarator.iDAuth;

import java.util.List;

public interface AuthRequest {
    AuthSource getSource();

    String getClientId();

    String getRedirectUri();

    String getIdpUri();

    String getState();

    List<String> getScopes();

    boolean isSilent();

    String getNonce();
}
