/*
 * Adapts a KeyEventHandler to KeyDispatchComponent: each dispatched key event is forwarded to the
 * handler, and its boolean result is returned unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcherAdapter implements KeyDispatchComponent {
   public final KeyEventHandler delegate;

   public KeyEventDispatcherAdapter(KeyEventHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return this.delegate.handleKeyEvent(event);
   }
}
