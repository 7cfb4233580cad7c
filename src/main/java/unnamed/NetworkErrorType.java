/*
 * Two network error kinds, NO_NETWORK and GENERIC, carrying no data.
 */
package unnamed;

public enum NetworkErrorType {
    NO_NETWORK,
    GENERIC
}
