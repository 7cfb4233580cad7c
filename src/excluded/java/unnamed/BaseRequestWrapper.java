/*
 * Final subclass of AbstractBuilder that only passes its BuilderOwner to the super constructor.
 */
package unnamed;

public final class BaseRequestWrapper extends AbstractBuilder {
    public BaseRequestWrapper(BuilderOwner owner) {
        super(owner);
    }
}
