package unnamed;

/** The item data an ItemDataAccessor holds. */
public interface MenuItemModel {
}
