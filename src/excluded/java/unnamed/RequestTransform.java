/*
 * Unwraps the value held by an ExpressionContext and hands it to the subclass's convert, whose
 * result is returned as-is.
 */
package unnamed;

public abstract class RequestTransform extends BranchBase {
    public static final TopicMapper DEFAULT_FORMAT = new TopicMapper((byte) 22);

    @Override
    public final TransformedRequest transform(final ExpressionContext expressionContext) {
        // Throws NullPointerException on a null context before convert runs.
        expressionContext.getClass();
        return this.convert(expressionContext.getValue());
    }

    public abstract TransformedRequest convert(final RequestValue p0);
}
