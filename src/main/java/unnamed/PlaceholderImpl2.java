/*
 * Empty Placeholder implementation with no members or behaviour of its own.
 */
package unnamed;

public final class PlaceholderImpl2 implements Placeholder {}
