package unnamed;

/**
 * A payload that can be replaced, plus a readiness flag and a timestamp.
 */
public interface TimedResponse {
    boolean isReady();
    SignalValue getPayload();
    void setPayload(SignalValue payload);
    long getTimestamp();
}
