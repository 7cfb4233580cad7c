// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// outcomes of an authorization. The sign-in view reports onLoadingStarted, onCompleted and
// onCancelled; the older sign-in screen takes them as onSignOutConfirmed (the completed sign-in)
// and onSignInFailed (a sign-in that did not complete).
package uk.co.quarator.iDAuth.android;

public interface AuthorizationListener {
    void onSignOutConfirmed();

    void onSignInCancelled();

    void onSignInFailed();

    default void onLoadingStarted() {
    }

    default void onCompleted() {
        onSignOutConfirmed();
    }

    default void onCancelled() {
        onSignInFailed();
    }
}
