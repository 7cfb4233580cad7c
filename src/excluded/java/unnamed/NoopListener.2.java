/*
 * Implements the scroll bounds helper interface without adding any members of its own.
 */
package unnamed;

public final class NoopListener
implements ScrollBoundsHelper {}
