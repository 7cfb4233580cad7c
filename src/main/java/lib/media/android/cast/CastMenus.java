package lib.media.android.cast;

import uk.co.quarator.android.sport.R;

/**
 * The cast toolkit's menus: the expanded controls' menu holds the media route (cast) button.
 */
public final class CastMenus {
    public static final int expandedControls = R.menu.expanded_controller;

    private CastMenus() {
    }
}
