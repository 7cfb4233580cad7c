/*
 * Clears stored sign-in preferences, then checks the shared set of API clients while holding its
 * lock.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class SignInStateCleaner 
{
    public static final TagLogger LOGGER;

    
    /**
     * Only an empty client set reaches reportSignOut; with at least one client, the method takes
     * the first one and ends in UnsupportedOperationException.
     */
    public static void clearSignInState(final Context ctx) {
        SessionManager.getInstance(ctx).clearPreferences();
        final Set clients = ApiClient.ALL_CLIENTS;
        // The set is shared, so iteration holds its monitor.
        synchronized (clients) {
            final Iterator iterator = clients.iterator();
            if (!iterator.hasNext()) {
                SignOutReporter.reportSignOut();
                return;
            }
            ((ApiClient) iterator.next()).getClass();
        }
        throw new UnsupportedOperationException();
    }
    
    static {
        LOGGER = new TagLogger("GoogleSignInCommon", new String[0]);
    }
}
