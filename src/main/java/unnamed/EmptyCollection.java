/*
 * Declares no members, so all of its behavior comes from BaseCollection.
 */
package unnamed;

public final class EmptyCollection extends BaseCollection {
}
