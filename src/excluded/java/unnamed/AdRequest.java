/*
 * A fluent builder contract in which each setter, reset and start return an AdRequest for
 * chaining. isReady and isActive report state, and build yields a StreamSegmentInfo.
 */
package unnamed;

public interface AdRequest {
    AdRequest setRetryCount(int count);

    AdRequest setStatus(int status);

    AdRequest setPath(String path);

    AdRequest setHost(String host);

    AdRequest setToken(String token);

    AdRequest reset();

    AdRequest start();

    AdRequest setMode(AdListener listener);

    AdRequest setError(Throwable error);

    AdRequest setEnabled(boolean enabled);

    AdRequest setConfig(AdConfig config);

    boolean isReady();

    boolean isActive();

    StreamSegmentInfo build();
}
