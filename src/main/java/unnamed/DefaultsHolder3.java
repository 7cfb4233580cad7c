/*
 * Exposes ContainerStyle.DEFAULT as the shared static DEFAULT_STYLE constant.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final ContainerStyle DEFAULT_STYLE = ContainerStyle.DEFAULT;
}
