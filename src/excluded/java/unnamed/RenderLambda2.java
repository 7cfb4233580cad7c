/*
 * Restart callback for a composable. It captures twelve values and, when invoked with a Composer,
 * calls ComposeUtilsKt.VerticalTextField again with those same values and the given Composer, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda2 implements Function2 {
    public final ContentState $$encodedTitleLength$delegate;
    public final Modifier $isClientHint;
    public final TextStyleHolder $backgroundColor;
    public final EquivalencePolicy $content;
    public final boolean $endWidth;
    public final IntCombiner $shape;
    public final SelectionHandler $sharedInstance;
    public final boolean $trackThreadBlockedTime;
    public final WidthSpec $width;
    public final AesMediaHelper $intensity;
    public final ContainerColors $containerColor;
    public final RestartableComposableLambda $interactionElements;

    public RenderLambda2(ContentState contentState, Modifier modifier, TextStyleHolder textStyleHolder, EquivalencePolicy policy, int endWidth, IntCombiner intCombiner, SelectionHandler selectionHandler, boolean z, WidthSpec widthSpec, AesMediaHelper aesMediaHelper, ContainerColors containerColors, RestartableComposableLambda restartableComposableLambda, int changed) {
        this.$$encodedTitleLength$delegate = contentState;
        this.$isClientHint = modifier;
        this.$backgroundColor = textStyleHolder;
        this.$content = policy;
        // The int flag is kept as a boolean and turned back into 1 or 0 when the call is replayed.
        // Any nonzero input therefore replays as 1; for example, 5 becomes true and is passed on
        // as 1.
        this.$endWidth = endWidth != 0;
        this.$shape = intCombiner;
        this.$sharedInstance = selectionHandler;
        this.$trackThreadBlockedTime = z;
        this.$width = widthSpec;
        this.$intensity = aesMediaHelper;
        this.$containerColor = containerColors;
        this.$interactionElements = restartableComposableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer pathToGMCurve = (Composer) p1;
        ((Integer) p2).getClass();
        // The change mask for the replayed call comes from updateChangedFlags applied to this
        // fixed constant.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(24577);
        ComposeUtilsKt.VerticalTextField(this.$$encodedTitleLength$delegate, this.$isClientHint, this.$backgroundColor, this.$content, this.$endWidth ? 1 : 0, this.$shape, this.$sharedInstance, this.$trackThreadBlockedTime, this.$width, this.$intensity, this.$containerColor, this.$interactionElements, pathToGMCurve, $dirty);
        return Unit.INSTANCE;
    }
}
