/*
 * SpanBase subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderSpan extends SpanBase {}
