/*
 * Binder interface exposing an auth token string and a session id string.
 */
package unnamed;

import android.os.IInterface;

public interface IAuthSession extends IInterface {
    String getAuthToken();

    String getSessionId();
}
