package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The player's default timer: tasks run on the main thread after their interval. */
public final class DefaultPeriodicExecutor implements PeriodicExecutor {
    public final byte kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DefaultPeriodicExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public void postDelayed(Runnable task, Interval delay) {
        handler.postDelayed(task, delay.millis);
    }

    @Override
    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
