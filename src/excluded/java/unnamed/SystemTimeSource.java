/*
 * Singleton time source that stamps each new TimeMark with a SystemClock.read value; toString
 * returns a fixed description.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class SystemTimeSource implements MarkSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final TimeMark markNow() {
        SystemClock.INSTANCE.getClass();
        long reading = SystemClock.read();
        return new TimeMarkValue(reading);
    }

    @Override
    public final String toString() {
        SystemClock.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }
}
