/*
 * Three positions in the declared order BEFORE, ON, AFTER, so their ordinals run 0, 1, 2.
 */
package unnamed;

public enum InsertionPoint {
    BEFORE,
    ON,
    AFTER;
}
