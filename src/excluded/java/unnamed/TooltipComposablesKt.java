/*
 * Two composable functions that follow the restart-group protocol. Each one builds flag bits from
 * changed by comparing inputs through the composer, skips its body when nothing relevant changed,
 * and on exit registers an update block that re-invokes it. TooltipPopup resolves its shape and
 * colours from theme tokens and draws a surface around a remembered content wrapper.
 * TooltipTransitionPopup remembers a transition, a nullable visibility state and a TooltipState
 * built on that state. It then passes these with two remembered lambdas to
 * ViewUtils.ContentSection.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public abstract class TooltipComposablesKt {
    public static final PaddingInsets defaultContentPadding = new PaddingInsets(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void TooltipPopup(
            TooltipState state,
            Modifier modifier,
            float cornerRadius,
            Shape shape,
            long elevation,
            long backgroundColor,
            RestartableComposableLambda content,
            Composer composer,
            int changed
    ) {
        Modifier resolvedModifier;
        Shape resolvedShape;

        // Must stay paired with endRestartGroup below on every path, including the skipped one.
        composer.startRestartGroup(-343758958);

        int dirty;
        // When the low bits of changed carry no answer for state, the composer compares it: 4
        // means changed and 2 unchanged, and bit 8 selects instance comparison; e.g. changed 0
        // with a new state gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int withDefaults = dirty | 3504;

        if ((changed & 24576) == 0) {
            withDefaults = dirty | 11696;
        }
        if ((changed & 196608) == 0) {
            withDefaults |= 65536;
        }
        int flags = 113246208 | ((changed & 1572864) == 0 ? withDefaults | 524288 : withDefaults);
        if ((changed & 805306368) == 0) {
            flags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }

        // The body runs unless the masked flags show everything unchanged; bit 0 of flags is
        // passed along as well.
        if (composer.shouldExecute((flags & 306783379) != 306783378, flags & 1)) {
            composer.startDefaults();
            int contentFlags;

            // Caller values are kept only when bit 1 of changed is set and the defaults are still
            // valid; otherwise cornerRadius, shape, elevation, backgroundColor and modifier are
            // replaced by token-derived defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = flags & ~4186112;
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                cornerRadius = TooltipDefaults.cornerRadius;
                resolvedShape = ProviderKt.resolveFrom(TooltipTokens.containerShape, composer);
                // elevation takes the value resolved from TooltipTokens.contentColor and is handed
                // to the content wrapper along with cornerRadius.
                elevation = LocalColors.fromToken(TooltipTokens.contentColor, composer);
                backgroundColor = LocalColors.fromToken(TooltipTokens.containerColor, composer);
                contentFlags = flags & ~4186112;
                resolvedModifier = ModifierConstants.DEFAULT;
            }

            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.endGroup(false);

            // Remembered under a fixed key, so the wrapper persists across recompositions while
            // its captured values are refreshed.
            RestartableComposableLambda toggleableContentWrapper =
                    ComposableLambdaKt.rememberComposableLambda(-1573998995, true,
                            new ColoredIconContent(cornerRadius, elevation, content),
                            composer, 54);

            int shiftedFlags = contentFlags >> 9;
            ComposeSurfaceHelpers.drawSurface(
                    resolvedModifier,
                    resolvedShape,
                    backgroundColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    toggleableContentWrapper,
                    composer,
                    (shiftedFlags & 57344) | 12582912 | (shiftedFlags & 458752),
                    72);
        } else {
            // When the body is skipped, the passed modifier and shape are kept, so the update
            // block repeats the call unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }

        RecomposeScope scope = composer.endRestartGroup();

        // A null scope means nothing needs restarting; otherwise the block re-runs TooltipPopup
        // with the resolved values and the original changed bits.
        if (scope != null) {
            scope.updateBlock = new TooltipPopupScope(state, resolvedModifier, cornerRadius,
                    resolvedShape, elevation, backgroundColor, content, changed);
        }
    }

    public static final void TooltipTransitionPopup(
            TooltipAnchor anchor,
            RestartableComposableLambda content,
            ExecutionTracker tracker,
            Modifier modifier,
            boolean enabled,
            RestartableComposableLambda tooltipContent,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-293753984);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(anchor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }

        // For tracker, 256 means changed and 128 unchanged, and bit 512 of changed selects
        // instance comparison.
        int flags = ((changed & 384) == 0
                ? dirty | (((changed & 512) == 0 ? composer.changed(tracker) : composer.changedInstance(tracker)) ? 256 : 128)
                : dirty) | 14380032;
        if ((changed & 100663296) == 0) {
            flags |= composer.changedInstance(tooltipContent) ? 67108864 : 33554432;
        }

        if (composer.shouldExecute((flags & 38347923) != 38347922, flags & 1)) {
            PlaybackOwner transition = ComposeUtilsKt.rememberTransitionState(tracker.transitionState,
                    "tooltip transition", composer, 48);

            // On first composition the composer returns its empty marker, so a null-holding state
            // with structural equality is created and stored; later compositions read the same
            // object back.
            Object existingState = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();

            if (existingState == emptyValue) {
                existingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(existingState);
            }

            MutableState visibilityState = (MutableState) existingState;
            // Remembered slots are read in order, so this second read must stay after the first,
            // or the two values would swap slots between compositions.
            Object wrapper = composer.rememberedValue();

            if (wrapper == emptyValue) {
                // The TooltipState wraps the same visibility state that the backdrop filter lambda
                // receives, so both see one value.
                wrapper = new TooltipState(new MutableStateWrapper(visibilityState, (byte) 26));
                composer.updateRememberedValue(wrapper);
            }

            TooltipState state = (TooltipState) wrapper;
            RestartableComposableLambda backdropFilterContent =
                    ComposableLambdaKt.rememberComposableLambda(-23901870, true,
                            new ContentLambda13(visibilityState, tooltipContent, (byte) 12),
                            composer, 54);

            ComposeContentLambda contentLambda = new ComposeContentLambda(transition, content, state);
            RestartableComposableLambda backdropContent =
                    ComposableLambdaKt.rememberComposableLambda(-527401546, true, contentLambda, composer, 54);

            ViewUtils.ContentSection(anchor, backdropContent, tracker, backdropFilterContent,
                    composer,
                    flags & 14 | 100663344 | flags & 896 | flags & 7168 | flags & 57344
                            | flags & 458752 | flags & 3670016 | flags & 29360128);

            // After the body runs, enabled and modifier become true and the default modifier, and
            // the update block captures these values.
            enabled = true;
            modifier = ModifierConstants.DEFAULT;
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TooltipTransitionScope(anchor, content, tracker, modifier, enabled,
                    tooltipContent, changed);
        }
    }
}
