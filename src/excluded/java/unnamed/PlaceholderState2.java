/*
 * Adds no members to AbstractDelegatingWidget and only gives it a concrete final type.
 */
package unnamed;

public final class PlaceholderState2 extends AbstractDelegatingWidget {
}
