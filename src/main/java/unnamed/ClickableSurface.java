package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * A clickable surface in the compiled call form MathUtils2.ExpandableList uses: click, modifier,
 * shape, then elevation, flag and border slots it leaves at their defaults, the packed surface
 * colour, content colour and shadow slots likewise defaulted, the content, the composer, two changed
 * words and the defaults mask. Drawn as Material3's Surface(onClick) in the given colour and shape
 * around the content; the original body is not shown.
 */
public final class ClickableSurface {
    private ClickableSurface() {
    }

    public static void render(Function0 onClick, Modifier modifier, Shape shape, float elevation, boolean flag,
            Object border, long color, long contentColor, long shadow, Object slot9, Object slot10, Object slot11,
            Object content, Composer composer, int changed, int changed1, int defaults) {
        ClickableSurfaceForward.surface(onClick, modifier, shape, color, content, composer, 0);
    }
}
