/*
 * Marker interface joining Event2 and ContextElement; it declares no members of its own.
 */
package unnamed;

public interface CombinedConsumer extends Event2, ContextElement {
}
