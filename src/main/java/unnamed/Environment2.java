/*
 * Enum of two constants, LIVE and TEST, with no fields or behavior.
 */
package unnamed;

public enum Environment2 {
    LIVE,
    TEST;
}
