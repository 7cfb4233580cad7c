/*
 * Window-insets implementation that keeps the display cutout, since discardDisplayCutout does
 * nothing. It answers bounding-rect queries by converting the compat inset type with
 * InsetsTypes.toPlatformType and asking the wrapped platform WindowInsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutApi28 extends WindowInsetsApi30Impl {
    @Override
    public void discardDisplayCutout() {
    }

    public DisplayCutoutApi28(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Copy constructor, passed through to the superclass with the other instance.
     */
    public DisplayCutoutApi28(InsetsCompat insetsCompat, DisplayCutoutApi28 other) {
        super(insetsCompat, other);
    }

    @Override
    public List<Rect> getBoundingRects(int inset) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(inset));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int inset) {
        // Unlike getBoundingRects, this query also returns rects for insets that are currently
        // hidden.
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(inset));
    }
}
