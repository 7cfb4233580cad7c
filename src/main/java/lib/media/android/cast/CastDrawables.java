package lib.media.android.cast;

/**
 * The cast toolkit's play-state icons, drawn by the Play services cast framework: while media
 * plays the button offers stop, while stopped it offers play.
 */
public final class CastDrawables {
    public static final int playingIcon = com.google.android.gms.cast.framework.R.drawable.cast_ic_expanded_controller_stop;

    public static final int stoppedIcon = com.google.android.gms.cast.framework.R.drawable.cast_ic_expanded_controller_play;

    private CastDrawables() {
    }
}
