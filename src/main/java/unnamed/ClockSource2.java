package unnamed;

import android.os.SystemClock;

/**
 * The stopwatch the Echo position timers keep playback time with (EchoTracker hands a new one to
 * each timer; the timers' ticks reset it by clearing started, startTime and elapsed and starting
 * it again): getPosition is the time run so far, in milliseconds, including the current run.
 */
public final class ClockSource2 {
    public final byte kind;
    public boolean started;
    public long startTime;
    public long elapsed;

    public ClockSource2(byte kind) {
        this.kind = kind;
    }

    public final void start() {
        if (!started) {
            startTime = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    public final void stop() {
        if (started) {
            elapsed += SystemClock.elapsedRealtime() - startTime;
            started = false;
        }
    }

    public final long getPosition() {
        return started ? elapsed + (SystemClock.elapsedRealtime() - startTime) : elapsed;
    }
}
