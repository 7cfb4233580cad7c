/*
 * Lets Compose redraw the range slider when its composition scope restarts. It holds the six
 * arguments of the first MiscUtils.renderRangeSlider call. invoke calls it again with those
 * arguments and the composer it is handed, and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderRangeSlider again with the same arguments when its composition scope restarts. */
public final class RangeSliderRestartLambda implements Function2 {
    private final float currentValue;
    private final float startValue;
    private final ComposableLambda endContent;
    private final ComposableLambda iconContent;
    private final ThemeContentFactory contentFactory;
    /**
     * The Compose change flags of the first call.
     */
    private final int changed;

    public RangeSliderRestartLambda(float currentValue, float startValue, ComposableLambda endContent, ComposableLambda iconContent, ThemeContentFactory contentFactory, int changed) {
        this.currentValue = currentValue;
        this.startValue = startValue;
        this.endContent = endContent;
        this.iconContent = iconContent;
        this.contentFactory = contentFactory;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the call count as forced, and updateChangedFlags adjusts the other
        // flags before they are passed back.
        MiscUtils.renderRangeSlider(currentValue, startValue, endContent, iconContent, contentFactory, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
