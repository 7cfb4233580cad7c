/*
 * Measures elapsed time for one span. recordStart stores the current elapsedRealtime under key in
 * the shared TimingStore, and recordEnd later turns it into a duration stored under the span's id.
 */
package unnamed;

import android.os.SystemClock;

public final class TimingListener implements TimingSpan, TimingEnd {
    public final ClockSource sink;

    public final TimingStore timings;

    public final PayloadData span;

    public final String key;

    public TimingListener(ClockSource sink, TimingStore timings, PayloadData event, String key) {
        this.sink = sink;
        this.timings = timings;
        this.span = event;
        this.key = key;
    }

    @Override
    public final void recordEnd() {
        String spanKey = this.span.id;
        this.sink.getClass();
        long endTime = SystemClock.elapsedRealtime();
        TimingStore timings = this.timings;

        Long startTime = (Long) timings.startTimes.get(this.key);
        // recordEnd without a prior recordStart for this key records nothing.
        if (startTime == null) {
            return;
        }

        // Removing the start means a second recordEnd for the same key is ignored.
        timings.startTimes.remove(this.key);

        // Example: start 1000 ms and end 1450 ms store 450.
        long elapsed = endTime - startTime;
        timings.durations.put(spanKey, elapsed);
    }

    @Override
    public final void recordStart() {
        this.sink.getClass();
        Long startTime = SystemClock.elapsedRealtime();
        this.timings.startTimes.put(this.key, startTime);
    }
}
