/*
 * Concrete ClockSource that adds nothing to the inherited behaviour.
 */
package unnamed;

public final class DefaultClockSource extends ClockSource {}
