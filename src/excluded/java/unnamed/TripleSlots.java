/*
 * Immutable holder of three parts: a leading and a trailing ResultProvider around a central
 * LambdaFunction2. Each is stored exactly as given.
 */
package unnamed;

public final class TripleSlots {
    public final ResultProvider leading;
    public final LambdaFunction2 center;
    public final ResultProvider trailing;

    public TripleSlots(ResultProvider resultProvider, LambdaFunction2 function2, ResultProvider trailing) {
        this.leading = resultProvider;
        this.center = function2;
        this.trailing = trailing;
    }
}
