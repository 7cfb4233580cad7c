/*
 * Enumeration with a single constant, HEART, and no fields or behaviour.
 */
package unnamed;

public enum HeartIcon {
    HEART;

    private HeartIcon() {}
}
