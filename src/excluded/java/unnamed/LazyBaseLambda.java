/*
 * Renders one lazy-list item. Given an item scope, an index, a composer and changed flags, it
 * decides whether to recompose. If it does, it looks up the item at that index in itemProvider and
 * emits a top-start box layout node. That node carries remembered index-based semantics, and
 * renderedItem draws the item inside it. The kind byte picks one of two branches that differ only
 * in their replace-group key and the tag passed to IndexSemantics. When the flags show nothing
 * needs redoing, the composer skips to the end of the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyBaseLambda implements ComposableItemContent {
    /**
     * Kind 0 takes the first branch, and any other value takes the default branch.
     */
    public final byte kind;
    public final ArrayList itemProvider;
    public final Modifier modifier;
    public final ComposeModifier renderedItem;

    public LazyBaseLambda(ArrayList itemProvider, Modifier modifier, ComposeModifier renderedItem, byte kind) {
        this.kind = kind;
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.renderedItem = renderedItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        ComposeModifier renderedItem = this.renderedItem;
        NodeFactory constructor = LayoutNodeFactories.CONSTRUCTOR;
        EmptySentinel empty = CompositionDefaults.EMPTY;
        Modifier modifier = this.modifier;
        ArrayList itemProvider = this.itemProvider;
        int notChanged = 16;
        int uncertain = 2;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int dirty;
                    // Bits 0x6 of changedFlags describe the scope argument. When the caller left
                    // them at zero, the composer is asked, and dirty gets 4 if the scope changed
                    // or 2 if it did not.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(scope) ? 4 : uncertain);
                    } else {
                        dirty = changedFlags;
                    }
                    // Bits 0x30 describe the index in the same way: 32 if changed, 16 if not. For
                    // example, changedFlags 0 with an unchanged scope and index gives dirty = 2 |
                    // 16 = 18.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : notChanged;
                    }
                    // Execution is requested unless dirty & 0x93 equals 146, with the low bit also
                    // passed on. For example, dirty 18 gives 18 & 0x93 = 18, which is not 146, so
                    // the item recomposes. changedFlags 146 passes through unchanged and yields
                    // 146, so the skip path becomes possible.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The index must lie inside itemProvider, or ArrayList.get throws
                        // IndexOutOfBoundsException.
                        Topic2 topic2 = (Topic2) itemProvider.get(index);
                        // Each branch uses its own group key, so the two kinds never share
                        // slot-table groups.
                        composer.startReplaceGroup(1387065586);
                        // Parsed as ((dirty & 0x70) ^ 0x30) > 32. With index bits 32 the second
                        // clause makes it true. With 16, 16 ^ 48 = 32 is not above 32, so it is
                        // false. With 0, 0 ^ 48 = 48, so the composer's changedInt decides.
                        int invalid = (dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(index) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object semanticsBlock = composer.rememberedValue();
                        // The IndexSemantics block is rebuilt only when the index was marked as
                        // changed or nothing was remembered yet. Otherwise the stored instance is
                        // reused.
                        if (invalid != 0 || semanticsBlock == empty) {
                            semanticsBlock = new IndexSemantics(index, (byte) 0);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier itemModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
                        BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(composer, itemModifier);
                        composer.startReusableNode();
                        // A fresh node is built with the layout node constructor only while the
                        // composer is inserting. During recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are set before the
                        // composite key is updated, and the modifier is set last.
                        ComposeNodeOps.set(composer, measurePolicy, AirshipBootstrap.SET_MEASURE_POLICY);
                        ComposeNodeOps.set(composer, locals, AirshipBootstrap.SET_COMPOSITION_LOCALS);
                        ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.SET_COMPOSITE_KEY_HASH);
                        ComposeNodeOps.updateCompositeKey(composer);
                        ComposeNodeOps.set(composer, materialized, AirshipBootstrap.SET_MODIFIER);
                        // The item is rendered inside the node just configured, with changed flags
                        // 0.
                        renderedItem.render(topic2, composer, 0);
                        // These two end calls balance the node and then the replace group opened
                        // above.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // The previously composed content for this item is kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Identical to case 0 except for group key 549832104 and IndexSemantics tag 1.
            default:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(scope) ? 4 : uncertain);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : notChanged;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        Topic2 topic2 = (Topic2) itemProvider.get(index);
                        composer.startReplaceGroup(549832104);
                        int invalid = (dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(index) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object semanticsBlock = composer.rememberedValue();
                        if (invalid != 0 || semanticsBlock == empty) {
                            semanticsBlock = new IndexSemantics(index, (byte) 1);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier itemModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
                        BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(composer, itemModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, measurePolicy, AirshipBootstrap.SET_MEASURE_POLICY);
                        ComposeNodeOps.set(composer, locals, AirshipBootstrap.SET_COMPOSITION_LOCALS);
                        ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.SET_COMPOSITE_KEY_HASH);
                        ComposeNodeOps.updateCompositeKey(composer);
                        ComposeNodeOps.set(composer, materialized, AirshipBootstrap.SET_MODIFIER);
                        renderedItem.render(topic2, composer, 0);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
