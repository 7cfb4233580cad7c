/*
 * Empty abstract subclass of UtilityHelpers, adding no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends UtilityHelpers {
}
