/*
 * Click listener that checks its stored menu item and forwards its tab to the change callback held
 * by the bottom navigation wrapper.
 */
package unnamed;

import android.view.MenuItem;

public final class CheckableMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final MenuItem menuItem;
    public final BottomNavigationWrapper callbackHolder;
    public final NavigationTab clickArgument;

    public CheckableMenuItemListener(MenuItem menuItem, BottomNavigationWrapper callbackHolder, NavigationTab clickArgument) {
        this.menuItem = menuItem;
        this.callbackHolder = callbackHolder;
        this.clickArgument = clickArgument;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        // A null clicked item throws here. The check mark goes on the stored item, not on this
        // argument.
        item.getClass();
        menuItem.setChecked(true);
        // The callback is read at click time, so a missing one leaves only the check change;
        // returning true consumes the click.
        SearchNavigationCallback callback = (SearchNavigationCallback) callbackHolder.onChangeListener;
        if (callback != null) {
            callback.invoke(this.clickArgument);
        }
        return true;
    }
}
