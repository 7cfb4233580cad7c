// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): hears
// the authorization response that arrives on the redirect URI.
package uk.co.quarator.iDAuth.idp;

import android.net.Uri;

public interface AuthorizationResponseListener {
    void onAuthorizationResponse(Uri response);
}
