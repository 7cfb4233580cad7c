/*
 * Abstract Throwable with no members; since it extends neither Exception nor Error, its subclasses
 * are checked.
 */
package unnamed;

public abstract class AbstractAppException extends Throwable {
}
