/*
 * Three severity levels, whose ordinals follow the order in which they are declared.
 */
package unnamed;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    Severity() {
    }
}
