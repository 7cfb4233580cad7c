package unnamed;

/** The base of the app's span types; PlaceholderSpan adds nothing to it. */
public abstract class SpanBase {}
