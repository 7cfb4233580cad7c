package unnamed;

/** The value a ChainNode holds. */
public interface ExpressionContext {
}
