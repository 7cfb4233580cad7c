/*
 * Composable content block that rebuilds or reuses a remembered FractionalItemLayout from a stroke
 * width, a segment count and an animated flag, then passes it to
 * ComposeLayoutHelper.DEFAULT.renderBadge. It reads the scope, Composer and change flags passed
 * in, and skips to the group end when the composer says no work is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AnimatedBorderLambda implements Function3 {
    public final boolean animated;
    public final int segments;
    public final float strokeWidth;

    public AnimatedBorderLambda(int segments, float strokeWidth, boolean animated) {
        this.strokeWidth = strokeWidth;
        this.segments = segments;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        szb scope = (szb) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When the two low change bits (mask 6) are unset, the scope's change state is computed
        // here. Bit 8 picks changedInstance over changed, and the result sets 4 for changed or 2
        // for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ComposeLayoutHelper helper = ComposeLayoutHelper.DEFAULT;
            float strokeWidth = this.strokeWidth;
            boolean strokeChanged = composer.changed(strokeWidth);
            int segments = this.segments;
            boolean changed = strokeChanged | composer.changed(segments) | composer.changed(true);
            boolean animated = this.animated;
            boolean anyChanged = changed | composer.changed(animated);
            Object remembered = composer.rememberedValue();
            // The layout is rebuilt only when an input differs or nothing has been remembered yet,
            // so recompositions with the same stroke width, segments and animated flag reuse one
            // object.
            if (anyChanged || remembered == ComposerSentinel.EMPTY) {
                remembered = new FractionalItemLayout(strokeWidth, segments, animated, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            helper.renderBadge(scope.a((ScopeBlock) remembered), 0.0f, 0L, composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
