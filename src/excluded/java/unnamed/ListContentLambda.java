package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Banner list content. Kind 0 lays the banners out in a column, and any other kind in a row where
 * each banner takes an equal weighted share.
 */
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
                // Q decides from the change bits whether to emit. When it declines, T() skips the
                // existing content.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((SpacingValues) composer.consume(SpacingLocals.LocalSpacing)).getClass();
                    Modifier modifier = Modifier.Companion;
                    // A 16 spacer is emitted before the column starts.
                    bi9.b(composer, q7b.f(modifier, 16.0F));
                    MeasurePolicy measurePolicy = aq1.a(d70.c, b15.O, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    yu1.f.getClass();
                    composer.startReusableNode();
                    // S is true when a new node must be inserted, so it is built with nodeFactory.
                    // Otherwise m0 reuses the existing node.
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
                    // Each branch uses its own group key around the loop, closed by q(false).
                    // q(true) then closes the node.
                    composer.startReplaceGroup(-1481518736);
                    // Every banner, including the last, is followed by a 24 spacer.
                    for (ContentItem item : (ArrayList<ContentItem>) themeBadges.banners) {
                        me3 spacing = SpacingLocals.LocalSpacing;
                        ((SpacingValues) composer.consume(spacing)).getClass();
                        UiHelpers3.showColoredItem(vc1.G(modifier, 16.0F, 0.0F, 2), item, composer, 0);
                        ((SpacingValues) composer.consume(spacing)).getClass();
                        bi9.b(composer, q7b.f(modifier, 24.0F));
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
                    ((SpacingValues) composer.consume(SpacingLocals.LocalSpacing)).getClass();
                    Modifier modifier = Modifier.Companion;
                    // The row fills the full width and has 4 of top padding.
                    Modifier rowModifier = q7b.e(vc1.I(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                    nu0 alignment = b15.L;
                    x2a measurePolicy = w2a.a(d70.f, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, rowModifier);
                    yu1.f.getClass();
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
                        // Each banner gets a new weight of 1 with fill true, so every banner
                        // receives the same share of the row width.
                        u56 weight = new u56(1.0F, true);
                        me3 spacing = SpacingLocals.LocalSpacing;
                        ((SpacingValues) composer.consume(spacing)).getClass();
                        UiHelpers3.showColoredItem(vc1.G(weight, 16.0F, 0.0F, 2), item, composer, 0);
                        ((SpacingValues) composer.consume(spacing)).getClass();
                        bi9.b(composer, q7b.f(modifier, 24.0F));
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
