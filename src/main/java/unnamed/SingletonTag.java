/*
 * A TagBase subclass that exposes one shared INSTANCE, created when the class loads.
 */
package unnamed;

public final class SingletonTag extends TagBase {
    public static final SingletonTag INSTANCE = new SingletonTag();
}
