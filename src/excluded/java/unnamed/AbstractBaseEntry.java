/*
 * Abstract base type that adds no members beyond implementing Bundleable.
 */
package unnamed;

public abstract class AbstractBaseEntry implements Bundleable {
}
