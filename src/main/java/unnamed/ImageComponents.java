package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The shared image component (DispatchLambda kind 25) in its compiled call form: the mapped image,
 * the description, modifier and scale slots, two float slots, the composer, the changed flags and
 * the defaults mask (a set bit leaves that slot at its default). It draws the image's source URL at
 * the source's aspect ratio with the app's remote image composable, described by the image's alt
 * text (ImageComponentForward). The original body is not shown.
 */
public final class ImageComponents {
    public static final ImageComponents shared = new ImageComponents();

    private ImageComponents() {
    }

    public void image(ImageSourceData image, String contentDescription, Modifier modifier, Object contentScale,
            float slot4, float slot5, Composer composer, int changed, int defaults) {
        ImageComponentForward.image(image, (defaults & 2) != 0 ? null : contentDescription,
                (defaults & 4) != 0 ? null : modifier, composer, 0);
    }
}
