/*
 * Calls onIdle once each time scrolling settles after real movement. A nonzero dx or dy marks
 * movement, and a later change to state 0 clears the mark and fires the callback, so settling
 * without movement stays silent.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends ScrollCallback {

  public final IdleCallback listener;
  public boolean hasScrolled;

  public ScrollIdleListener(IdleCallback listener) {
    this.listener = listener;
    hasScrolled = false;
  }

  @Override
  public final void onScrollStateChanged(int newState) {
    if (newState == 0 && hasScrolled) {
      hasScrolled = false;
      listener.onIdle();
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dx != 0 || dy != 0) {
      hasScrolled = true;
    }
  }
}
