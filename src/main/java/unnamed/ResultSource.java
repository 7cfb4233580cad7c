/*
 * A Reorderable item that also exposes its SuggestedTopicData source.
 */
package unnamed;

public abstract interface ResultSource extends Reorderable {
    SuggestedTopicData getSource();
}
