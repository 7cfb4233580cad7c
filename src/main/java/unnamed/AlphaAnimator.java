/*
 * Sets a graphics layer's alpha from how far the page is from the target position. Alpha is 0.85
 * when the distance is one page or more and rises linearly to 1.0 as the distance reaches zero.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AlphaAnimator implements Function1 {
    public final int startIndex;
    public final int endIndex;
    public final float offset;

    public AlphaAnimator(int currentPage, int targetPage, float pageOffset) {
        this.startIndex = currentPage;
        this.endIndex = targetPage;
        this.offset = pageOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int start = this.startIndex;
        int end = this.endIndex;
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        layer.getClass();
        // Example: start 2, end 3, offset 0.5 gives |−1 + 0.5| = 0.5, then 1 − 0.5 = 0.5, then
        // lerp(85, 100, 0.5) = 92.5, and 92.5 / 100 gives alpha 0.925.
        layer.setAlpha(MathHelpersKt.lerp(85.0f, 100.0f, 1.0f - RangesKt.coerceIn(Math.abs((start - end) + this.offset), 0.0f, 1.0f)) / 100.0f);
        return Unit.INSTANCE;
    }
}
