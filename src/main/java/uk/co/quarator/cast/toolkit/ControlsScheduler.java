package uk.co.quarator.cast.toolkit;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread now and then again each period until stopped.
 */
public class ControlsScheduler {
    private static final long PERIOD_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable repeating;

    public void start(final Runnable task) {
        stop();
        repeating = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, PERIOD_MS);
            }
        };
        handler.post(repeating);
    }

    public void stop() {
        if (repeating != null) {
            handler.removeCallbacks(repeating);
            repeating = null;
        }
    }
}
