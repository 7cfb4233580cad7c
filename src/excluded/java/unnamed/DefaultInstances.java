/*
 * Builds one shared LazyFunction over a ModelFactory once, when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final LazyFunction defaultInstance;

    static {
        ModelFactory factory = new ModelFactory((byte) 18);
        defaultInstance = new LazyFunction(factory, (byte) 0);
    }
}
