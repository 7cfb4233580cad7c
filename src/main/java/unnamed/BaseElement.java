package unnamed;

/** The base of element types; EmptyElement adds nothing to it. */
public abstract class BaseElement {}
