package lib.media.android.cast;

/**
 * Ids of the cast toolkit's views and menu items, as the Play services cast framework names them.
 */
public final class CastIds {
    /** The mini controller's outer container, whose background the toolkit colours. */
    public static final int miniControllerContainer = com.google.android.gms.cast.framework.R.id.container_all;

    private CastIds() {
    }
}
