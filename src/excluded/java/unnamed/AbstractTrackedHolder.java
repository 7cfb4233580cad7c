/*
 * Abstract base that extends SyntheticPropertyReference and implements ScopeProvider, adding only
 * constructors.
 */
package unnamed;

public abstract class AbstractTrackedHolder extends SyntheticPropertyReference implements ScopeProvider {
    public AbstractTrackedHolder() {
    }

    /**
     * The int argument is ignored; this constructor just delegates to the no-argument one.
     */
    public AbstractTrackedHolder(int i) {
        this();
    }

    public AbstractTrackedHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
