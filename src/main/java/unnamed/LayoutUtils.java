package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Compose's clip modifier under the name JsonUtils' byline image calls, and the viewability tracker's bounds: a node's
 * bounding box in its root's coordinates (LayoutCoordinates.boundsInRoot with the clipping flag passed on).
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Rect bounds(LayoutCoordinates coordinates, boolean clipBounds) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, clipBounds);
    }
}
