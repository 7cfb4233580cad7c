package unnamed;

/**
 * Reasons a login attempt can fail, as reported to callers.
 */
public enum LoginError {
    /**
     * No network was available.
     */
    NO_NETWORK,
    /**
     * A generic error.
     */
    GENERIC,
    /**
     * The auth token was invalid.
     */
    INVALID_AUTH_TOKEN
}
