package unnamed;

/** What ModifierDecorator decorates a modifier for. */
public interface DecorationTarget {}
