/*
 * Abstract subtype of MiscUtils2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseRoute extends MiscUtils2 {
}
