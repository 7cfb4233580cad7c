/*
 * Creates Handlers bound to a given Looper, and holds a volatile handler slot, a lock object and a
 * four-thread pool. createHandler branches on SDK level: from API 28 it uses ez.g, and on older
 * releases it uses reflection.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundHandlerProvider extends gs9 {
    public volatile Handler handler;
    public final ExecutorService executor;
    public final Object lock;

    public BackgroundHandlerProvider() {
        super((byte) 5);
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new nw2((byte) 0));
    }

    public static final Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ez.g(looper);
        }
        try {
            // Below API 28 the (Looper, Callback, boolean) constructor is reached reflectively and
            // passed a null callback and true. Any reflection failure falls back to new
            // Handler(looper).
            return (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        }
        catch (final IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            return new Handler(looper);
        }
        catch (final InvocationTargetException ex2) {
            return new Handler(looper);
        }
    }
}
