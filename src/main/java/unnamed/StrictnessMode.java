/*
 * Three levels of strictness: strict, log and quiet.
 */
package unnamed;

public enum StrictnessMode {
    STRICT,
    LOG,
    QUIET;
}
