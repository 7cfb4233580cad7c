/*
 * Contract for a response that reports readiness, holds a replaceable SignalValue and exposes a
 * timestamp.
 */
package unnamed;

public interface TimedResponse {
    boolean isReady();
    SignalValue getSignalValue();
    void setSignalValue(SignalValue payload);
    long getTimestamp();
}
