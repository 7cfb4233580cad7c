/*
 * Three names, painterResource, painter and load, each hand the resource id, changed flags and
 * composer straight to Painters.painterResource and return its painter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Compose's painterResource (through Painters) under the names the app's composables call. */
public final class PainterResources {
    private PainterResources() {
    }

    /**
     * The argument order (id, changed, composer) matches the callers; Painters reorders it for
     * Compose.
     */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return Painters.painterResource(id, changed, composer);
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return Painters.painterResource(id, changed, composer);
    }

    public static Painter load(int id, int changed, Composer composer) {
        return Painters.painterResource(id, changed, composer);
    }
}
