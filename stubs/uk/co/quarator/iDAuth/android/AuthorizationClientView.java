// Stand-in for the iDAuth sign-in library's authorization view (the identity service and its web
// sign-in flow can't be had): an authorization it starts fails at once, so the listener hears
// onSignInFailed and no user is ever signed in through it.
package uk.co.quarator.iDAuth.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class AuthorizationClientView extends RelativeLayout {
    public AuthorizationClientView(Context context) {
        super(context);
    }

    public AuthorizationClientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAuthorization(final AuthorizationListener listener, Intent intent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSignInFailed();
            }
        });
    }
}
