package unnamed;

/** A page's key, as PageData holds it. */
public final class PageKey {}
