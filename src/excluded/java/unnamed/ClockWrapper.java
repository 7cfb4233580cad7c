/*
 * Wraps a RawClock and returns that same object from getSource as the clock reference.
 */
package unnamed;

public final class ClockWrapper implements ClockSource, ResultSource {
    public final RawClock rawClock;

    public ClockWrapper(final RawClock rawClock) {
        this.rawClock = rawClock;
    }

    @Override
    public final ClockReference getSource() {
        return this.rawClock;
    }
}
