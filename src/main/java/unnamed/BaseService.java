/*
 * Abstract Android Service base whose only member is the constant START_FLAGS, set to 0.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int START_FLAGS;

    static {
        START_FLAGS = 0;
    }
}
