// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): holds
// the context the web-view client works in.
package uk.co.quarator.iDAuth.android.webview;

import android.content.Context;

public class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
