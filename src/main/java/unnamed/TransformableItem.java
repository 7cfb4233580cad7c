package unnamed;

/** An item ItemTransformer maps to another. */
public interface TransformableItem {}
