// Stand-in for the iDAuth sign-in library's listener of an authorization (the sign-in service can't
// be had): the outcomes the older sign-in screen takes from its authorization view.
package uk.co.quarator.iDAuth.android;

public interface AuthorizationListener {
    void onSignOutConfirmed();

    void onSignInCancelled();

    void onSignInFailed();
}
