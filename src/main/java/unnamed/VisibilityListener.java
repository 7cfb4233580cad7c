package unnamed;

import android.view.View;

/** Passes the window's system UI visibility changes on to the hider. */
public final class VisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final SystemUiHider hider;

    public VisibilityListener(SystemUiHider hider) {
        this.hider = hider;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        hider.onVisibilityChange(visibility);
    }
}
