// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the holder of
// the context the web-view client is handed; the stand-in's client needs none of it.
package uk.co.quarator.iDAuth.android.webview;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
