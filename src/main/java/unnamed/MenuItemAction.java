/*
 * Pairs a callback with a flag that says whether the menu closes. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuItemAction {
    public final Function0 action;
    public final boolean closeMenu;

    public MenuItemAction(Function0 action, boolean closeMenu) {
        this.action = action;
        this.closeMenu = closeMenu;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MenuItemAction) {
            MenuItemAction menuItemAction = (MenuItemAction) object;
            // action must be non-null, since equals and hashCode both call methods on it.
            return this.action.equals(menuItemAction.action) && this.closeMenu == menuItemAction.closeMenu;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the action's hash plus the flag's hash. For example, an action hash of
        // 2 with closeMenu true (Boolean hash 1231) gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.closeMenu) + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuItemAction(action=" + this.action + ", closeMenu=" + this.closeMenu + ")";
    }
}
