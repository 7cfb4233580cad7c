package unnamed;

/** A page's meta, as PageData holds it. */
public final class PageMeta {}
