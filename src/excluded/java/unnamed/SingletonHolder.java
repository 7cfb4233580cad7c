/*
 * Keeps one process-wide AppContextHolder, created on the first getOrCreate call under a lock on
 * INSTANCE; later calls return it and ignore their context.
 */
package unnamed;

import android.content.Context;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public AppContextHolder cachedValue;

    public static AppContextHolder getOrCreate(Context context) {
        SingletonHolder holder = INSTANCE;

        synchronized (holder) {
            AppContextHolder value = holder.cachedValue;

            if (value == null) {
                Context appContext = context;

                // Prefers the application context, falling back to the given context when that is
                // null.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }

                value = new AppContextHolder((Object) appContext);
                holder.cachedValue = value;
            }

            return value;
        }
    }
}
