/*
 * Selects whether the secure flag is inherited, forced on or forced off.
 */
package unnamed;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff;
}
