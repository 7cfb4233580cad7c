package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A scroll listener: the scroll state (0 idle) and each scroll's offsets (ScrollIdleListener overrides both). */
public abstract class ScrollCallback {
    public void onScrollStateChanged(int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
