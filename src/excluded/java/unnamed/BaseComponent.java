/*
 * Abstract base type that adds no members of its own to SharedFactories.
 */
package unnamed;

public abstract class BaseComponent extends SharedFactories {
}
