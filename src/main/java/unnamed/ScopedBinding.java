/*
 * Pairs a WrappedException2 owner with a Position callback. The getClass calls reject a null
 * argument with NullPointerException.
 */
package unnamed;

public final class ScopedBinding {
    public final WrappedException2 owner;
    public final Position callback;

    public ScopedBinding(WrappedException2 wrappedException2, Position taskExecutor) {
        wrappedException2.getClass();
        taskExecutor.getClass();
        this.owner = wrappedException2;
        this.callback = taskExecutor;
    }
}
