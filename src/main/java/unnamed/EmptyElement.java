/*
 * Adds nothing to BaseElement and declares no members of its own.
 */
package unnamed;

public final class EmptyElement extends BaseElement {
}
