/*
 * Reads LazyHolder.config once, during class initialisation, into a static field.
 */
package unnamed;

public abstract class LazyConfigHolder {
    public static final DefaultConfig config;

    static {
        config = (DefaultConfig) LazyHolder.config.getValue();
    }
}
