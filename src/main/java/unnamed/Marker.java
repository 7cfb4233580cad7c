/*
 * Marker interface that adds nothing to TitledContent.
 */
package unnamed;

public abstract interface Marker extends TitledContent {
}
