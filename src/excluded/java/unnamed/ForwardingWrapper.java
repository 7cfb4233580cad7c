/*
 * Final subclass of cs4 that only passes an ls4 instance to cs4's constructor.
 */
package unnamed;

public final class ForwardingWrapper extends cs4 {
    public ForwardingWrapper(final ls4 instance) {
        super(instance);
    }
}
