/*
 * Builds one gje from the context, scheduler provider, client id and sink, and shares it with
 * every oje that createSession makes.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory {
    public final gje sessionConfig;

    public SessionFactory(Context context, q7d schedulerProvider, String clientId, ResponseSink sink) {
        this.sessionConfig = new gje(context, schedulerProvider, clientId, sink);
    }

    public final oje createSession(String sessionId, kje sessionCallback, jje sessionListener) {
        return new oje(this.sessionConfig, sessionId, sessionCallback, sessionListener);
    }
}
