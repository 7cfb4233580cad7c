package uk.co.quarator.smpan.ui.topbar;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.TopBarView;

/**
 * The player's top bar (its title over the video). Its own views and layout are not in the tree; a
 * metadata handler hides it and clears it (a, b).
 */
public final class TopBar extends FrameLayout implements TopBarView {
    public TopBar(Context context) {
        super(context);
    }

    /** Clears what the bar shows. */
    public void a() {
        removeAllViews();
    }

    /** Clears what the bar reads out. */
    public void b() {
        setContentDescription(null);
    }
}
