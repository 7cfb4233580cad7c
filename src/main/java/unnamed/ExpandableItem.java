/*
 * Item accessor that can be set expanded and can be limited to showing only when expanded.
 */
package unnamed;

public interface ExpandableItem extends ItemDataAccessor {
    void setExpanded(boolean z);

    void setOnlyShowWhenExpanded(boolean z);
}
