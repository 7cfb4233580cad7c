/*
 * Names four error categories, from no network to topic search failure.
 */
package unnamed;

public enum ErrorReason {
    NO_NETWORK,
    GENERIC,
    INVALID_AUTH_TOKEN,
    TOPIC_SEARCH_ERROR;
}
