/*
 * Adapts a MenuModel's items to a list and leaves out the expanded item. updateSelectedIndex finds
 * that item's index in the overflow list; getCount then reports one fewer item and getItem skips
 * over that index. includeHidden picks the source list: the refreshed overflow items when true,
 * the visible items otherwise. The index is worked out again in the constructor and on each
 * notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final LayoutInflater inflater;

    public final MenuModel menuBuilder;

    public final boolean includeHidden;

    public final int itemLayoutResId;

    /**
     * Index of the expanded item in the overflow list, or -1 when no item is expanded or the item
     * is not found.
     */
    public int selectedIndex = -1;

    public boolean forceShowIcon;

    public MenuAdapter(MenuModel menuBuilder, LayoutInflater inflater, boolean includeHidden, int itemLayoutResId) {
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menuBuilder = menuBuilder;
        this.itemLayoutResId = itemLayoutResId;
        updateSelectedIndex();
    }

    @Override
    public final int getCount() {
        MenuModel menuBuilderx = menuBuilder;
        ArrayList<MenuItemData> items;
        if (includeHidden) {
            menuBuilderx.updateItems();
            items = menuBuilderx.overflowItems;
        } else {
            items = menuBuilderx.getVisibleItems();
        }
        if (selectedIndex < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public final MenuItemData getItem(int position) {
        MenuModel menuBuilderx = menuBuilder;
        ArrayList<MenuItemData> items;
        if (includeHidden) {
            menuBuilderx.updateItems();
            items = menuBuilderx.overflowItems;
        } else {
            items = menuBuilderx.getVisibleItems();
        }
        int index = selectedIndex;
        // Example: with selectedIndex 2 over five items, positions 0 and 1 give items 0 and 1, and
        // positions 2 and 3 give items 3 and 4.
        if (index >= 0 && position >= index) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutResId, parent, false);
        }
        int currentGroupId = getItem(position).groupId;
        // The first row is compared with itself, so it never gets a group divider. A later row
        // gets one only when its group differs from the row above and the menu enables group
        // dividers.
        int previousGroupId = (position - 1) >= 0 ? getItem(position - 1).groupId : currentGroupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) convertView;
        listMenuItemView.setGroupDividerEnabled(menuBuilder.isGroupDividerEnabled() && currentGroupId != previousGroupId);
        ItemDataAccessor itemView = (ItemDataAccessor) convertView;
        if (forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.setItemData(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Runs before super so that the new index is already in place when observers ask again for
        // the count and the items.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }

    public final void updateSelectedIndex() {
        MenuItemData item = menuBuilder.expandedItem;
        if (item != null) {
            menuBuilder.updateItems();
            ArrayList<MenuItemData> items = menuBuilder.overflowItems;
            int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
                MenuItemData possibleItem = items.get(i);
                if (possibleItem == item) {
                    selectedIndex = i;
                    return;
                }
            }
        }
        selectedIndex = -1;
    }
}
