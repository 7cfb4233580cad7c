/*
 * Reads and writes the MenuItemModel held by an implementing object.
 */
package unnamed;

public interface ItemDataAccessor {
  void setItemData(MenuItemModel data);

  MenuItemModel getItemData();
}
