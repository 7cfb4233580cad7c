// Stand-in for the older sign-in manager (the sign-in and identity services can't be had): nothing
// signs in, so a sign-out's completion and a cancel have nothing to change; it never reports a
// signed-in user.
package uk.co.quarator.android.sport.tracking.v2.signin;

import android.content.Context;

public final class SignInManager {
    private static SignInManager instance;

    private SignInManager() {
    }

    public static synchronized SignInManager getInstance(Context context) {
        if (instance == null) {
            instance = new SignInManager();
        }
        return instance;
    }

    /** Completes the pending sign-out with its token (null when none was pending). */
    public void complete(String signOutToken) {
    }

    /** Cancels the sign-in in progress. */
    public void cancel() {
    }
}
