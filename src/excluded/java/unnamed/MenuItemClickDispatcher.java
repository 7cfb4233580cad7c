/*
 * Handles menu item clicks in one of two modes. The two-argument constructor sets mode 1, which
 * passes the item through the wrapper's m before calling the wrapped listener. The no-argument
 * constructor sets mode 0 and leaves target and listener null; before any click they must hold a
 * Method and its receiver.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public static final Class[] methodParamTypes = {MenuItem.class};

    // 0: invoke a reflected method on the listener object; otherwise delegate to a wrapped listener
    public final byte mode;
    public Object target;
    public Object listener;

    public MenuItemClickDispatcher(MenuItemWrapper target, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                try {
                    // A boolean-returning method decides the result; any other return type counts
                    // as handled and yields true.
                    if (((Method) this.target).getReturnType() == Boolean.TYPE) {
                        return ((Boolean) ((Method) this.target).invoke(this.listener, menuItem)).booleanValue();
                    }
                    ((Method) this.target).invoke(this.listener, menuItem);
                    return true;
                } catch (Exception e) {
                    // Any exception from the reflective call is passed to
                    // UnsafeAccess.handleException and the click reports false.
                    UnsafeAccess.handleException(e);
                    return false;
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemWrapper) this.target).m(menuItem));
        }
    }

    public MenuItemClickDispatcher() {
        this.mode = 0;
    }
}
