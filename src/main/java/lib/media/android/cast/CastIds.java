package lib.media.android.cast;

import uk.co.quarator.android.sport.R;

/**
 * Ids of the cast toolkit's views (as the Play services cast framework names them) and menu items.
 */
public final class CastIds {
    /** The mini controller's outer container, whose background the toolkit colours. */
    public static final int miniControllerContainer = com.google.android.gms.cast.framework.R.id.container_all;

    /** The media route (cast) button of the expanded controls' menu. */
    public static final int mediaRouteItem = R.id.media_route_menu_item;

    private CastIds() {
    }
}
