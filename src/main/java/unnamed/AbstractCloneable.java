/*
 * Empty abstract base that only marks its subclasses as Cloneable.
 */
package unnamed;

public abstract class AbstractCloneable implements Cloneable {
}
