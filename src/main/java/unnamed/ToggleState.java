/*
 * Two-state enum; DISABLED has ordinal 0 and ENABLED ordinal 1.
 */
package unnamed;

public enum ToggleState {
    DISABLED,
    ENABLED
}
