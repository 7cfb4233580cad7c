/*
 * Holds a toolbar's fixed configuration, such as colors, texts, shape, click callback and several
 * states, and composes its content through Content. Content fills unspecified defaults from design
 * tokens and remembers its state objects across recompositions. It drives a MutableTransitionState
 * from the visibility flag z, so the content stays composed while shown or while the transition
 * has not yet reached false. The content itself goes to ContentPresenter as a remembered
 * composable lambda that captures this object and the resolved arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarComposable {
    public final ToolbarColors colors;
    public final String contentDescription;
    public final lh7 progress;
    public final Function1 onClick;
    public final lh7 state;
    public final ShapeHolder shape;
    public final boolean enabled;
    public final ParcelableMutableIntState startIcon;
    public final ParcelableMutableIntState endIcon;
    public final String title;
    public final String subtitle;

    public ToolbarComposable(ToolbarColors toolbarColors, boolean z, lh7 mutableState, String str, String str2, String str3, ShapeHolder shapeHolder, lh7 mutableState2, Function1 function1, ParcelableMutableIntState parcelableMutableIntState, ParcelableMutableIntState parcelableMutableIntState2) {
        this.colors = toolbarColors;
        this.enabled = z;
        this.state = mutableState;
        this.title = str;
        this.subtitle = str2;
        this.contentDescription = str3;
        this.shape = shapeHolder;
        this.progress = mutableState2;
        this.onClick = function1;
        this.startIcon = parcelableMutableIntState;
        this.endIcon = parcelableMutableIntState2;
    }

    public final void Content(boolean z, Function0 function0, Modifier visuals, InstantTask instantTask, boolean z2, vza containerShape, long j, float f, mt1 padding, Composer composer, int i, int i2) {
        composer.startRestartGroup(-126848451);
        // Builds the change mask for the parameters. For z, 4 marks it as changed and 2 as
        // unchanged; 2048 and 1024 do the same for instantTask. A fixed constant is ORed in for
        // the remaining parameters.
        int changed = i | (composer.changed(z) ? 4 : 2) | (composer.changed(instantTask) ? 2048 : 1024) | 0x36c96000;
        int changed2;
        // The second mask gains flags for padding and this only when the caller left those bits at
        // zero; otherwise the caller's flags are kept.
        if ((i2 & 6) == 0) {
            changed2 = i2 | (composer.changedInstance(padding) ? 4 : 2);
        } else {
            changed2 = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed2 |= composer.changed(this) ? 32 : 16;
        }
        vza resolvedShape;
        // When the masked bits show no change and the composer agrees, the whole body is skipped
        // and the caller's shape is kept for the restart lambda.
        if (composer.shouldExecute((306783379 & changed) != 306783378 || (changed2 & 19) != 18, changed & 1)) {
            composer.startDefaults();
            // If bit 0 of i is set and the defaults are still valid, the caller's arguments are
            // used as given. Otherwise shape, color j, spacing f and z2 are overwritten with token
            // defaults, so values passed for them are replaced on that path.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = containerShape;
            } else {
                float f2 = SpacingTokens.spacing;
                resolvedShape = ProviderKt.resolveFrom(DesignTokens.extraSmallCornerShape, composer);
                j = InputControlKt.readColor(DesignTokens.surfaceContainerColor, composer);
                f = SpacingTokens.spacing;
                z2 = true;
            }
            composer.endDefaults();
            // Each check against the empty marker creates its object on the first composition only
            // and reuses it afterwards. The order of these remember calls must therefore stay the
            // same from one recomposition to the next.
            Object rememberedValue = composer.rememberedValue();
            Object obj2 = Composer.Companion.getEmpty();
            if (rememberedValue == obj2) {
                Unit unit = Unit.INSTANCE;
                rememberedValue = new AnimatedValue(unit, StatePolicy.DEFAULT);
                composer.updateRememberedValue(rememberedValue);
            }
            lh7 mutableState = (lh7) rememberedValue;
            gz2 scope = (gz2) composer.consume(fw1.h);
            WeakHashMap weakHashMap = WeakCaches.instances;
            int density = UiHelpers3.rememberViewState(composer).config.getDisplay().density;
            if (z) {
                // The two branches use distinct replace-group keys, so toggling z keeps their
                // remembered slots apart. The StateAction is created once and observed only while
                // z is true.
                composer.startReplaceGroup(629991660);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == obj2) {
                    rememberedValue2 = new StateAction(mutableState, (byte) 9);
                    composer.updateRememberedValue(rememberedValue2);
                }
                DerivedStateBase.observe((Function0) rememberedValue2, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630077189);
                composer.endReplaceGroup();
            }
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == obj2) {
                rememberedValue3 = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableTransitionState dualStateHolder = (MutableTransitionState) rememberedValue3;
            // The target state is set from z on every recomposition. The content below is composed
            // while either the target or the current state is true.
            dualStateHolder.setTargetState(Boolean.valueOf(z));
            if (!((Boolean) dualStateHolder.getTargetState()).booleanValue() && !((Boolean) dualStateHolder.getCurrentState()).booleanValue()) {
                composer.startReplaceGroup(631807237);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630396489);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == obj2) {
                    long j2 = PackedFloatPoint.UNSPECIFIED;
                    // Starts as the unspecified point and uses structural equality, so writing an
                    // equal point does not invalidate readers.
                    rememberedValue4 = SnapshotStateKt.mutableStateOf(new PackedFloatPoint(j2), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedValue4);
                }
                lh7 mutableState2 = (lh7) rememberedValue4;
                // The draw state holder is rebuilt whenever the scope or the density changes, and
                // reused otherwise.
                boolean changed3 = composer.changed(scope) | composer.changed(density);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed3 || rememberedValue5 == obj2) {
                    rememberedValue5 = new DrawStateHolder(scope, density, mutableState, new OffsetProvider(mutableState2, (byte) 2));
                    composer.updateRememberedValue(rememberedValue5);
                }
                DrawStateHolder drawStateHolder = (DrawStateHolder) rememberedValue5;
                ((EmptyState) this.progress.getValue()).getClass();
                ((Boolean) this.state.getValue()).getClass();
                // The first option value is 393248 when the accessibility state is false and
                // 393216 when it is true; the two differ only in the bit worth 32.
                ContentOptions contentOptions = new ContentOptions(((Boolean) AuthToolkitUtils.rememberAccessibilityState(0, 7, composer).getValue()).booleanValue() ? 393216 : 393248, true);
                ContentLambda contentLambda = new ContentLambda(this, visuals, z2, dualStateHolder, mutableState2, instantTask, resolvedShape, j, f, padding);
                ContentPresenter.present(drawStateHolder, function0, contentOptions, ComposableLambdaKt.rememberComposableLambda(2063119149, true, contentLambda, composer, 54), composer, 3120, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedShape = containerShape;
        }
        // The restart lambda captures shape, color and spacing as they stand after defaults were
        // applied. A later recomposition of this scope therefore calls Content with those values
        // rather than the ones originally passed.
        xh9 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentUpdate(this, z, function0, visuals, instantTask, z2, resolvedShape, j, f, padding, i, i2);
        }
    }
}
