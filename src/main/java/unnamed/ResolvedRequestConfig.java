/*
 * Immutable request settings, validated once by the constructor.
 */
package unnamed;

public final class ResolvedRequestConfig {
    public final boolean enabled;
    public final RequestPolicy policy;
    public final Position executor;

    public ResolvedRequestConfig(boolean enabled, int mode, RequestPolicy policy, Position executor) {
        // A mode of zero means no value was given.
        if (mode == 0) {
            // Throwing null raises NullPointerException, so a zero mode aborts construction.
            throw null;
        }
        this.enabled = enabled;
        this.policy = policy;
        // A null executor also throws NullPointerException, after enabled and policy are already
        // assigned.
        if (executor != null) {
            this.executor = executor;
            return;
        }
        throw new NullPointerException();
    }
}
