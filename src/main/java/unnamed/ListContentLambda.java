/*
 * Composable content lambda with two layouts over the same banner list. Kind 0 emits a height-16
 * spacer, then a column with top arrangement and start alignment; each banner there gets
 * paddingSymmetric 16 and a following height-24 spacer. Any other kind emits a full-width row with
 * top value 4 given to Paddings.padding; its banners are laid out with space-evenly arrangement
 * and share the width by weight. Both branches build the layout node by hand and emit the banners
 * inside a replace group before ending the node. When nothing changed, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;

public final class ListContentLambda implements Handler2 {
    public final byte kind;
    public final ElectionUSMidterms20262 themeBadges;

    public ListContentLambda(ElectionUSMidterms20262 themeBadges, byte kind) {
        this.kind = kind;
        this.themeBadges = themeBadges;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        ElectionUSMidterms20262 themeBadges = this.themeBadges;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless changed & 0x11 equals 16 and bit 0 is clear. For example,
                // changed 16 runs nothing and jumps to the group end, while changed 17 runs the
                // body.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((Spacing) composer.consume(SpacingLocals.LocalSpacing)).getClass();
                    Modifier modifier = Modifier.Companion;
                    SpacerKt.Spacer(ModifierFactory.height(modifier, 16.0F), composer, 0);
                    MeasurePolicy measurePolicy = ColumnMeasures.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, current locals and materialized modifier are all captured
                    // before the node is started, then applied to it below.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeNodeHelper.f.getClass();
                    // startReusableNode must be followed by createNode when the node is first
                    // inserted, or by useNode when recomposing an existing one, and closed later
                    // by endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before NodeUpdates.finish; the
                    // modifier is set only after it.
                    NodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finish(composer);
                    NodeUpdates.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The replace group holds the banner loop. Each banner emits a padded item
                    // followed by a spacer, and an empty list leaves the column empty.
                    composer.startReplaceGroup(-1481518736);
                    for (ContentItem item : (ArrayList<ContentItem>) themeBadges.banners) {
                        ProvidableCompositionLocal<Spacing> spacing = SpacingLocals.LocalSpacing;
                        ((Spacing) composer.consume(spacing)).getClass();
                        UiHelpers3.showColoredItem(Paddings.paddingSymmetric(modifier, 16.0F, 0.0F, 2), item, composer, 0);
                        ((Spacing) composer.consume(spacing)).getClass();
                        SpacerKt.Spacer(ModifierFactory.height(modifier, 24.0F), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((Spacing) composer.consume(SpacingLocals.LocalSpacing)).getClass();
                    Modifier modifier = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(Paddings.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                    Alignment.Vertical alignment = Alignment.Companion.getTop();
                    // Children are spread with space-evenly arrangement and aligned to the top.
                    MeasurePolicy measurePolicy = RowMeasures.policy(Arrangement.INSTANCE.getSpaceEvenly(), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeNodeHelper.f.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finish(composer);
                    NodeUpdates.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(-1384025657);
                    for (ContentItem item : (ArrayList<ContentItem>) themeBadges.banners) {
                        // Each banner gets weight 1 with fill true, so the weighted items split
                        // the row width equally: three banners each get a third.
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        ProvidableCompositionLocal<Spacing> spacing = SpacingLocals.LocalSpacing;
                        ((Spacing) composer.consume(spacing)).getClass();
                        UiHelpers3.showColoredItem(Paddings.paddingSymmetric(weight, 16.0F, 0.0F, 2), item, composer, 0);
                        ((Spacing) composer.consume(spacing)).getClass();
                        // The spacer uses the unweighted modifier, so it takes no share of the
                        // weighted width.
                        SpacerKt.Spacer(ModifierFactory.height(modifier, 24.0F), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // When nothing changed, skipToGroupEnd keeps the previously emitted content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
