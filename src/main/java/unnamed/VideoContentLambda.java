/*
 * Compose restart lambda for a card. It captures the arguments of ComposeUtils.card with the
 * changed flags and, on invoke, calls card again with the Composer it receives. The second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoContentLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float firstDimension;
    public final float secondDimension;
    public final CardStyle options;
    public final ComposableLambda firstContent;
    public final Function2 content;
    public final ComposableLambda secondContent;
    /**
     * Changed-flag bitmask from the first call, reused for each rerun.
     */
    public final int changed;

    public VideoContentLambda(
            int index,
            Modifier modifier,
            long firstColor,
            long secondColor,
            float firstDimension,
            float secondDimension,
            CardStyle options,
            ComposableLambda firstContent,
            Function2 content,
            ComposableLambda secondContent,
            int changed
    ) {
        this.index = index;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.options = options;
        this.firstContent = firstContent;
        this.content = content;
        this.secondContent = secondContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags, so changed 6 passes 7 into it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // card gets the captured arguments in their original order, followed by the composer and
        // the updated flags.
        ComposeUtils.card(index, modifier, firstColor, secondColor, firstDimension, secondDimension, options, firstContent, content, secondContent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
