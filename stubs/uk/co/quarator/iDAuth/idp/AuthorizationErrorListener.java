// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): hears
// an authorization that ends in an error (a refused sign-in or a page that cannot be loaded).
package uk.co.quarator.iDAuth.idp;

public interface AuthorizationErrorListener {
    void onAuthorizationError(String error);
}
