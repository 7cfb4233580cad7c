package unnamed;

import android.view.MenuItem;

/** Listener for delivering menu-related events. */
public interface MenuEventListener {

  void onItemSelected(ActionMenu menu, MenuItem item);

  void onMenuUpdated(ActionMenu menu, MenuState playlist);
}
