/*
 * Listener for key presses and releases; each handler returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends BaseEventListener {
   boolean handleKeyDown(KeyEvent event);

   boolean handleKeyUp(KeyEvent event);
}
