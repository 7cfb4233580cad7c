/*
 * Adapts MenuCallback to a FragmentManagerRef by forwarding each menu callback to the matching
 * host dispatch call.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuDelegate implements MenuCallback {
    public final FragmentManagerRef host;

    public MenuDelegate(FragmentManagerRef fragmentManagerRef) {
        this.host = fragmentManagerRef;
    }

    @Override // unnamed.MenuCallback
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return this.host.dispatchOptionsItemSelected(menuItem);
    }

    @Override // unnamed.MenuCallback
    public void onMenuClosed(Menu menu) {
        // The Menu argument is not forwarded. The host dispatch takes no menu here, and the same
        // is true for onMenuUpdated.
        this.host.dispatchOptionsMenuClosed();
    }

    @Override // unnamed.MenuCallback
    public void createMenu(Menu menu, MenuInflater menuInflater) {
        this.host.dispatchCreateOptionsMenu(menu, menuInflater);
    }

    @Override // unnamed.MenuCallback
    public void onMenuUpdated(Menu menu) {
        this.host.dispatchPrepareOptionsMenu();
    }
}
