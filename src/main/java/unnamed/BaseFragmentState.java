/*
 * Adds no members to AbstractState and serves only as a shared abstract base type.
 */
package unnamed;

public abstract class BaseFragmentState extends AbstractState {
}
