/*
 * Holds one WrappedSource; getClass() on it makes a null argument throw NullPointerException.
 */
package unnamed;

public final class RequiredDependency {
    public final WrappedSource dependency;

    public RequiredDependency(WrappedSource source) {
        super();
        source.getClass();
        this.dependency = source;
    }
}
