/*
 * Single-method interface that creates a ListItem2 from an item source and options.
 */
package unnamed;

public interface ItemFactory {
    ListItem2 create(ItemSource source, ItemOptions options);
}
