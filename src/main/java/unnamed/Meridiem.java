/*
 * Two constants for the AM and PM halves of a 12-hour clock.
 */
package unnamed;

public enum Meridiem {
    AM,
    PM;

    private Meridiem() {
    }
}
