/*
 * Holds one DefaultFactory and one FallbackFactory, created at class load and shared by all
 * callers.
 */
package unnamed;

public abstract class SharedFactories {

    public static final DefaultFactory primaryFactory = new DefaultFactory();
    public static final FallbackFactory secondaryFactory = new FallbackFactory();

}
