/*
 * On a pending flush, sends one new ListenerCallback with a fixed byte argument to the inherited
 * notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class DatabaseEventHandler extends ContentBase implements PendingFlush {
  @Override
  public final void flushPending() {
    notifyListeners(new ListenerCallback((byte) 8));
  }

  public DatabaseEventHandler(Set actions) {
    super(actions);
  }
}
