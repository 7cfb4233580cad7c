/*
 * Immutable pair of start and end times in milliseconds, stored with a SignalValue as clock. The
 * constructor takes start before end and does not check their order.
 */
package unnamed;

public final class TimeSpan {
    public final SignalValue clock;
    public final long endMillis;
    public final long startMillis;

    public TimeSpan(SignalValue signalValue, long j, long j2) {
        this.clock = signalValue;
        this.startMillis = j;
        this.endMillis = j2;
    }
}
