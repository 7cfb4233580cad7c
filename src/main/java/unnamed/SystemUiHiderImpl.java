package unnamed;

import android.view.View;

/**
 * Hides the system bars of the anchor view's window: showFlags lay the content out under the bars,
 * hideFlags hide them. The bars count as visible while the navigation bar is not hidden.
 */
public final class SystemUiHiderImpl implements SystemUiHider {
    public View anchorView;
    public int showFlags;
    public int hideFlags;
    private boolean visible = true;

    @Override
    public void onVisibilityChange(int visibility) {
        visible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
}
