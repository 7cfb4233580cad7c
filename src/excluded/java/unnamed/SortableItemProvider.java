/*
 * Adds to kl3 one method returning an int sort order for a ModelOptions value.
 */
package unnamed;

public interface SortableItemProvider extends kl3 {
    int getSortOrder(ModelOptions options);
}
