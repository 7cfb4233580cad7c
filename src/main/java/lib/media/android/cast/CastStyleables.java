package lib.media.android.cast;

/**
 * The layout attributes the cast toolkit reads for its mini controller: the cast framework's own
 * CastMiniController attributes.
 */
public final class CastStyleables {
    public static final int[] miniControllerAttributes = com.google.android.gms.cast.framework.R.styleable.CastMiniController;

    public static final int miniControllerBackgroundColor = com.google.android.gms.cast.framework.R.styleable.CastMiniController_castBackground;

    private CastStyleables() {
    }
}
