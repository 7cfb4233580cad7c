/*
 * Two-value enum, STABLE and UNSTABLE, with ordinals 0 and 1.
 */
package unnamed;

public enum StabilityLevel {
    STABLE,
    UNSTABLE
}
