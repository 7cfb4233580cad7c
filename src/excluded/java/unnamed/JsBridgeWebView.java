/*
 * WebView built with a Handler and a ServiceLocator that formats a JavaScript call from a function
 * name and an argument and hands it to the handler to run.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JsBridgeWebView extends WebView {
    public final Handler handler;
    public final ServiceLocator bridge;
    public boolean isReady;
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public JsBridgeWebView(moe context, Handler handler, ServiceLocator bridge) {
        super(context);
        this.isReady = false;
        this.handler = handler;
        this.bridge = bridge;
    }

    // Builds "function(argument);" and runs it through the handler
    public final void invokeScript(String function, String argument) {
        // The argument is inserted as is: invokeScript("f", "1") yields "f(1);", so a text
        // argument must carry its own quotes inside the string.
        String script = CacheMode.concat(function, "(", argument, ");");
        // Posting means the script runs later on the handler's thread, not inside this call.
        this.handler.post(new wsd((byte) 14, this, script, false));
    }

}
