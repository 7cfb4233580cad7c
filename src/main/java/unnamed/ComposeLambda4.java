/*
 * Bundles several unrelated three-argument callbacks into one Function3, picking the body from the
 * kind byte stored at construction and casting the stored target to the type that body expects.
 * Most kinds are Compose content lambdas that take a scope, a Composer and a changed-flags int,
 * and either emit UI (text labels, an icon-and-text row, a grid of count cells, content passed to
 * MiscUtils3.h) or skip to the end of their group. Kind 1 forwards an analytics event, kind 3
 * forwards a Throwable, kind 9 is a measure lambda that shifts a child vertically, and kind 17
 * obtains a pooled PlayerController2 keyed by its first argument and returns a PlayerStateHolder.
 * Every kind not listed in the switch handles a follow or unfollow request. The kind and the
 * target must be paired correctly when constructing, or invoke fails with a ClassCastException.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

/**
 * One instance holds a single target and a kind code, and each call to invoke runs the body for
 * that kind against that target, so one class serves many call sites.
 */
public final class ComposeLambda4 implements kotlin.jvm.functions.Function3 {
    /**
     * The kind code read by the switch in invoke; the shown cases are 0, 1, 2, 3, 4, 6, 7, 9, 10
     * and 17, and any other value falls through to the follow handler in the default branch.
     */
    public final byte invoke;
    /**
     * Receiver for the selected body; its runtime type must match what the case for invoke casts
     * it to.
     */
    public final Object target;

    /**
     * The kind byte must be chosen to match the type of target, since nothing here checks the
     * pairing until invoke casts.
     */
    public ComposeLambda4(Object target, byte kind) {
        this.invoke = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // These values are prepared before the switch so several composable cases can share them:
        // the node factory for emitting layout nodes and the empty sentinel that marks an unfilled
        // remember slot.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier4 = Modifier.Companion;
        // Stays null unless case 17 fills it, so the early return in that case yields null.
        PlayerStateHolder playerState = null;
        Object empty = Composer.Companion.getEmpty();
        switch (this.invoke) {
            case 0: {
                TitleLabel titleLabel = (TitleLabel) this.target;
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Calling getClass on a parameter throws NullPointerException when it is null,
                // acting as a non-null check before any UI is emitted.
                rowScope.getClass();
                // The composer runs the body unless the changed flags show nothing relevant
                // changed and skipping is allowed, in which case it jumps past this group so the
                // previous output stays in place.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Text uses the labelLarge style from the Material typography provided through
                    // LocalTextSelection.a, with the remaining parameters left at their defaults.
                    TextComposables.text(titleLabel.a, null, 0L, 0L, null, 0L, new TextAlignNumber(3), 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(LocalTextSelection.a)).getLabelLarge(), composer, 0, 0, 130046);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BagAnalyticsTracker bagAnalyticsTracker = (BagAnalyticsTracker) this.target;
                // Unboxing throws NullPointerException if the first argument is null, so the
                // tracker is never called with a missing value.
                long eventValue = (Long) first;
                MediaEvent mediaEvent = (MediaEvent) second;
                HashMap map = (HashMap) third;
                // Rejects a null event before it reaches sendEvent; the map is passed through
                // without a check.
                mediaEvent.getClass();
                bagAnalyticsTracker.sendEvent(eventValue, mediaEvent, map);
                return Unit.INSTANCE;
            }
            case 2: {
                TextOption option = (TextOption) this.target;
                RowScope rowScope2 = (RowScope) first;
                Composer composer2 = (Composer) second;
                int changed2 = (Integer) third;
                rowScope2.getClass();
                // Same skip rule as case 0: with unchanged flags the composer reuses the earlier
                // output instead of re-measuring the text.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    TextComposables.text(NotificationToggleUtils.p(option.i, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SwitchFunction switchFunction = (SwitchFunction) this.target;
                // Only the first argument is used here; the second and third are ignored.
                switchFunction.invoke((Throwable) first);
                return Unit.INSTANCE;
            }
            case 4: {
                Node2 node = (Node2) this.target;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer3 = (Composer) second;
                int changed3 = (Integer) third;
                columnScope.getClass();
                // Builds a full-width row: an icon on the left, then a column holding the title
                // and, if present, a subtitle.
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // The row background comes from the theme colors read through LocalColors.a,
                    // drawn with a rectangular shape.
                    Modifier rowModifier = ModifierFactory.c(BackgroundModifiers.background(modifier4, ((ThemeColors) composer3.consume(LocalColors.a)).J, RectShapes.RECTANGLE), 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Remembers the row measure policy for start arrangement and vertically
                    // centred children, so it is not rebuilt on each recomposition.
                    MeasurePolicy rowPolicy = StateCache.remember(Arrangement.INSTANCE.getStart(), verticalAlignment, composer3, 54);
                    int rowHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    ComposeNodeHelper.f.getClass();
                    // Node emission follows a fixed order: open the reusable node, create it on
                    // first composition or reuse the existing one otherwise, then set measure
                    // policy, composition locals with key hash, and modifier; the setters need the
                    // node to exist, so this order must be kept.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodeOps.set(composer3, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdates.setLocalsAndHash(composer3, rowLocals, setLocals, rowHash, composer3);
                    Helpers4.v(composer3);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodeOps.set(composer3, rowMaterialized, setModifier);
                    NodeIcon icon = node.d;
                    // Read before the children are emitted and used after NodeViews.d to decide
                    // whether a subtitle line appears.
                    String subtitle = node.c;
                    NodeViews.b(icon, composer3, 0);
                    // The column takes the remaining width and is padded away from the icon by 8
                    // dp.
                    Modifier columnModifier = Paddings.padding(ModifierFactory.e(modifier4, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnMeasures.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int columnHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer3, columnModifier);
                    // The same create-or-reuse sequence as the row, nested inside it, so the
                    // column becomes the row's second child.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeOps.set(composer3, columnPolicy, setMeasurePolicy);
                    NodeUpdates.setLocalsAndHash(composer3, columnLocals, setLocals, columnHash, composer3);
                    Helpers4.v(composer3);
                    ComposeNodeOps.set(composer3, columnMaterialized, setModifier);
                    NodeViews.d(node.b, composer3, 0);
                    // A null or empty subtitle still opens and closes its own empty group, so both
                    // branches keep distinct group keys and the slot table stays aligned when the
                    // subtitle appears or disappears.
                    if (subtitle != null && subtitle.length() != 0) {
                        composer3.startReplaceGroup(-27646357);
                        NodeViews.c(subtitle, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-27583892);
                        composer3.endReplaceGroup();
                    }
                    // The first endNode closes the column and the second closes the row; swapping
                    // or dropping one would attach later content to the wrong parent.
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 lays out a grid of count entries inside BoxWithConstraints, choosing one
                // or two rows from the measured text widths and the available width.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                List entries = (List) this.target;
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                Composer composer4 = (Composer) second;
                int changed4 = (Integer) third;
                Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                constraintsScope.getClass();
                // When the caller did not report whether the scope changed, this asks the composer
                // and records 4 for changed or 2 for unchanged, which feeds the skip test below.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(constraintsScope) ? 4 : 2;
                }
                if (composer4.shouldExecute((changed4 & 19) != 18, changed4 & 1)) {
                    Density density = (Density) composer4.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    // Widths are converted to pixels so they can be compared with the pixel widths
                    // that the text measurer returns.
                    float maxWidthPx = DensityPx.toPx(density, LayoutChecks.maxWidth(constraintsScope));
                    // The pixel size of 1 dp, passed to every fit test below.
                    float onePx = DensityPx.toPx(density, 1.0F);
                    androidx.compose.ui.text.TextMeasurer measurer = androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(0, composer4, 0, 1);
                    TypeScale lblConfig = ComposeLayoutHelper.currentTypeScale(composer4);
                    AppCoreSizes sizes = ComposeLayoutHelper.currentAppCoreSizes(composer4);
                    TextStyle labelStyle = ComposeLayoutHelper.buildTextConfig(composer4).emphasized.bodyLarge;
                    TextStyle valueStyle = ComposeLayoutHelper.buildTextConfig(composer4).emphasized.bodyLarge;
                    TextStyle differenceStyle = ((androidx.compose.material3.Typography) composer4.consume(LocalTextSelection.a)).getLabelLarge();
                    // The styles object is rebuilt only when one of the five inputs changes;
                    // otherwise the remembered instance is reused, which also keeps the layout key
                    // below stable.
                    boolean stylesChanged = composer4.changed(lblConfig) | composer4.changed(sizes) | composer4.changed(labelStyle) | composer4.changed(valueStyle) | composer4.changed(differenceStyle);
                    Object rememberedStyles = composer4.rememberedValue();
                    if (stylesChanged || rememberedStyles == empty) {
                        lblConfig.getClass();
                        sizes.getClass();
                        // Label and value text share the emphasized bodyLarge style and the change
                        // text uses labelLarge.
                        rememberedStyles = new CountTextStyles(labelStyle, valueStyle, differenceStyle);
                        composer4.updateRememberedValue(rememberedStyles);
                    }
                    CountTextStyles styles = (CountTextStyles) rememberedStyles;
                    // Layout is recomputed when the entries, the available width, the pixel
                    // density or the styles change, because each of these alters the measured
                    // widths.
                    boolean layoutChanged = composer4.changed(entries) | composer4.changed(maxWidthPx) | composer4.changed(onePx) | composer4.changed(styles);
                    Object rememberedLayout = composer4.rememberedValue();
                    if (layoutChanged || rememberedLayout == empty) {
                        measurer.getClass();
                        styles.getClass();
                        // At most 12 entries are shown
                        if (entries.size() > 12) {
                            entries = CollectionsKt.take((Iterable) entries, 12);
                        }
                        // After the cut above, size is between 0 and 12.
                        int size = entries.size();
                        if (size != 0) {
                            // Horizontal padding of 4 dp, counted on both sides of the label text.
                            float padding = DensityPx.toPx(density, 4.0F);
                            float[] labelWidths = new float[size];
                            float[] valueWidths = new float[size];
                            // For each entry a cell must fit the widest of its padded label, its
                            // count and its change row; the label variant and the value-label
                            // variant are measured separately so either can be chosen.
                            for (int i = 0; i < size; i++) {
                                CountEntry entry = (CountEntry) entries.get(i);
                                String label = entry.a;
                                int change = entry.g;
                                float labelWidth = TextMeasures.width(measurer, label, styles.a);
                                float valueLabelWidth = TextMeasures.width(measurer, entry.b, styles.a);
                                float countWidth = TextMeasures.width(measurer, String.valueOf(entry.e), styles.b);
                                // A change of zero shows a dash with no icon or gap, and a
                                // non-zero change shows its absolute value, so -3 and 3 both show
                                // "3".
                                String changeText = change == 0 ? "-" : String.valueOf(Math.abs(change));
                                float iconWidth = change != 0 ? DensityPx.toPx(density, 24.0F) : 0.0F;
                                float iconGap = change != 0 ? DensityPx.toPx(density, 4.0F) : 0.0F;
                                float changeWidth = TextMeasures.width(measurer, changeText, styles.c);
                                float doublePadding = 2.0F * padding;
                                // Example at 2 px per dp: change 3 gives icon 48 px plus gap 8 px
                                // plus text 10 px, a change row of 66 px; with a 40 px label the
                                // padded label is 56 px, so with a count of 30 px the cell needs
                                // 66 px.
                                float changeRowWidth = iconWidth + iconGap + changeWidth;
                                labelWidths[i] = Math.max(labelWidth + doublePadding, Math.max(countWidth, changeRowWidth));
                                valueWidths[i] = Math.max(valueLabelWidth + doublePadding, Math.max(countWidth, changeRowWidth));
                            }
                            // ArrayUtil.G turns each width array into a nullable Float; a null
                            // result falls back to a cell width of 0.
                            Float maxLabelWidth = ArrayUtil.G(labelWidths);
                            float labelCellWidth = maxLabelWidth != null ? maxLabelWidth.floatValue() : 0.0F;
                            Float maxValueWidth = ArrayUtil.G(valueWidths);
                            float valueCellWidth = maxValueWidth != null ? maxValueWidth.floatValue() : 0.0F;
                            // Cells per row when two rows are needed, capped at 6: 7 entries give
                            // 4, 12 entries give 6, 1 entry gives 1.
                            int perRow = Math.min(6, (size + 1) / 2);
                            // Candidates are tried in order of preference: all entries on one row
                            // with label widths, one row with value-label widths, two rows with
                            // label widths, and finally two rows with value-label widths as the
                            // fallback that is always used when the others fail.
                            if (AppUtils.l(onePx, maxWidthPx, labelCellWidth, size)) {
                                rememberedLayout = new CountGridLayout(entries, false, false, size);
                            } else if (AppUtils.l(onePx, maxWidthPx, valueCellWidth, size)) {
                                rememberedLayout = new CountGridLayout(entries, false, true, size);
                            } else if (AppUtils.l(onePx, maxWidthPx, labelCellWidth, perRow)) {
                                rememberedLayout = new CountGridLayout(entries, true, false, perRow);
                            } else {
                                rememberedLayout = new CountGridLayout(entries, true, true, perRow);
                            }
                        } else {
                            // With no entries the grid is a single empty row.
                            rememberedLayout = new CountGridLayout(EmptyList.INSTANCE, false, false, 0);
                        }
                        composer4.updateRememberedValue(rememberedLayout);
                    }
                    // The fields unpacked here carry the cell list, whether two rows are used,
                    // whether value labels are used, and the cells per row.
                    CountGridLayout layout = (CountGridLayout) rememberedLayout;
                    List cells = layout.a;
                    boolean twoRows = layout.b;
                    boolean useValueLabels = layout.c;
                    int perRow = layout.d;
                    if (!twoRows) {
                        composer4.startReplaceGroup(1428642785);
                        // The test tag lets UI tests find the single-row variant; every cell gets
                        // equal weight so the row divides the width evenly.
                        Modifier rowModifier = ModifierFactory.e(TestTagKt.testTag(modifier4, "ElectionCountGridSingleRow"), 1.0F);
                        Preconditions2 spacing = new Preconditions2((byte) 10);
                        // Row arrangement is spaced by 1 dp per SpacedArrangement's first
                        // argument, with children aligned to the top.
                        MeasurePolicy rowPolicy = StateCache.remember(new SpacedArrangement(1.0F, true, spacing), verticalAlignment, composer4, 0);
                        int rowHash = Long.hashCode(composer4.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                        ComposeNodeHelper.f.getClass();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeNodeOps.set(composer4, rowPolicy, setMeasurePolicy);
                        ComposeNodeOps.set(composer4, rowLocals, setLocals);
                        // Unlike case 4 the composite key hash is set through a separate helper
                        // after the locals, but the order still follows node creation.
                        NodeHelpers.setKeyHash(rowHash, composer4, setCompositeKey, composer4);
                        ComposeNodeOps.set(composer4, rowMaterialized, setModifier);
                        composer4.startReplaceGroup(-1620010644);
                        // Each cell is emitted in list order with weight 1, so cells share the row
                        // width equally.
                        for (CountEntry entry : (List<CountEntry>) cells) {
                            CountCells.d(Weights.weight(1.0F), entry, styles, useValueLabels, composer4, 0);
                        }
                        composer4.endReplaceGroup();
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1429260553);
                        Iterable cellItems = (Iterable) cells;
                        // Top row takes the first perRow cells and the bottom row up to 6 of the
                        // rest; with 7 entries and perRow 4 the split is 4 and 3.
                        List topCells = CollectionsKt.take(cellItems, perRow);
                        List bottomCells = CollectionsKt.take((Iterable) CollectionsKt.drop(cellItems, perRow), 6);
                        Modifier gridModifier = ModifierFactory.e(TestTagKt.testTag(modifier4, "ElectionCountGridTopRow"), 1.0F);
                        Preconditions2 gridSpacing = new Preconditions2((byte) 10);
                        // A column wraps both rows so they stack vertically with spacing, tagged
                        // as the top-row grid for tests.
                        MeasurePolicy columnPolicy = ColumnMeasures.policy(new SpacedArrangement(1.0F, true, gridSpacing), Alignment.Companion.getStart(), composer4, 0);
                        int gridHash = Long.hashCode(composer4.getCompoundKeyHash());
                        CompositionLocalMap gridLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer4, gridModifier);
                        ComposeNodeHelper.f.getClass();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeNodeOps.set(composer4, columnPolicy, setMeasurePolicy);
                        ComposeNodeOps.set(composer4, gridLocals, setLocals);
                        NodeHelpers.setKeyHash(gridHash, composer4, setCompositeKey, composer4);
                        ComposeNodeOps.set(composer4, gridMaterialized, setModifier);
                        Modifier topModifier = ModifierFactory.e(modifier4, 1.0F);
                        Preconditions2 topSpacing = new Preconditions2((byte) 10);
                        // The top row is nested in the column and uses the same spaced,
                        // top-aligned arrangement as the single-row case.
                        MeasurePolicy topPolicy = StateCache.remember(new SpacedArrangement(1.0F, true, topSpacing), verticalAlignment, composer4, 0);
                        int topHash = Long.hashCode(composer4.getCompoundKeyHash());
                        CompositionLocalMap topLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer4, topModifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeNodeOps.set(composer4, topPolicy, setMeasurePolicy);
                        ComposeNodeOps.set(composer4, topLocals, setLocals);
                        NodeHelpers.setKeyHash(topHash, composer4, setCompositeKey, composer4);
                        ComposeNodeOps.set(composer4, topMaterialized, setModifier);
                        composer4.startReplaceGroup(-447383353);
                        for (CountEntry entry : (List<CountEntry>) topCells) {
                            CountCells.d(Weights.weight(1.0F), entry, styles, useValueLabels, composer4, 0);
                        }
                        composer4.endReplaceGroup();
                        // Closes only the top row; the column stays open so the bottom row becomes
                        // its second child.
                        composer4.endNode();
                        // The bottom row is emitted only when cells remain after the top row, and
                        // the empty branch still opens its own group so the slot table matches
                        // across both cases.
                        if (!bottomCells.isEmpty()) {
                            composer4.startReplaceGroup(1953819310);
                            Modifier bottomModifier = ModifierFactory.e(TestTagKt.testTag(modifier4, "ElectionCountGridBottomRow"), 1.0F);
                            Preconditions2 bottomSpacing = new Preconditions2((byte) 10);
                            MeasurePolicy bottomPolicy = StateCache.remember(new SpacedArrangement(1.0F, true, bottomSpacing), verticalAlignment, composer4, 0);
                            int bottomHash = Long.hashCode(composer4.getCompoundKeyHash());
                            CompositionLocalMap bottomLocals = composer4.getCurrentCompositionLocalMap();
                            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer4, bottomModifier);
                            ComposeNodeHelper.f.getClass();
                            composer4.startReusableNode();
                            if (composer4.getInserting()) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            ComposeNodeOps.set(composer4, bottomPolicy, setMeasurePolicy);
                            ComposeNodeOps.set(composer4, bottomLocals, setLocals);
                            NodeHelpers.setKeyHash(bottomHash, composer4, setCompositeKey, composer4);
                            ComposeNodeOps.set(composer4, bottomMaterialized, setModifier);
                            composer4.startReplaceGroup(232492254);
                            for (CountEntry entry : (List<CountEntry>) bottomCells) {
                                CountCells.d(Weights.weight(1.0F), entry, styles, useValueLabels, composer4, 0);
                            }
                            composer4.endReplaceGroup();
                            composer4.startReplaceGroup(232504279);
                            // Pad the bottom row so its cells line up with the top row
                            int missing = topCells.size() - bottomCells.size();
                            // Never negative here: the bottom row holds size minus perRow cells,
                            // which is at most perRow when size is 12 or less; with 7 entries one
                            // weighted empty box is added.
                            for (int i = 0; i < missing; i++) {
                                BoxCalls.a(Weights.weight(1.0F), composer4, 0);
                            }
                            composer4.endReplaceGroup();
                            composer4.endNode();
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(1954644809);
                            composer4.endReplaceGroup();
                        }
                        // The remaining endNode closes the column opened for the two-row grid,
                        // after which the replace group for this branch ends.
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 receives a Boolean first argument that is only unboxed, so a null value
                // throws NullPointerException.
                Function1 callback = (Function1) this.target;
                ((Boolean) first).getClass();
                Composer composer5 = (Composer) second;
                int changed5 = (Integer) third;
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    // The click wrapper is remembered and rebuilt only when the callback instance
                    // changes, so a recomposition with the same callback keeps the same Function0.
                    boolean callbackChanged = composer5.changed(callback);
                    Object onClick = composer5.rememberedValue();
                    if (callbackChanged || onClick == empty) {
                        onClick = new EventListenerHolder(callback, (byte) 2);
                        composer5.updateRememberedValue(onClick);
                    }
                    // The content lambda comes from ViewUtils.iconContent; the other parameters
                    // are left at their defaults.
                    MiscUtils3.h((Function0) onClick, null, false, null, null, ViewUtils.iconContent, composer5, 1572864, 62);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 is a measure lambda: it measures the child, shifts it by a rounded offset
                // and shrinks or grows the reported height by the same amount.
                AnimatedChildOffset offsetSource = (AnimatedChildOffset) this.target;
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) first;
                // The third argument carries the constraints and is passed straight to the measure
                // call.
                PlaceableNode placeable = PlaceableNode.measure((androidx.compose.ui.layout.Measurable) second, third);
                // Math.round gives the nearest integer, so 12.5 becomes 13 and -12.5 becomes -12.
                int offset = Math.round(offsetSource.e.getValue());
                // Height is clamped at zero: a 100 px child with offset -30 reports 70 px, and
                // with offset -150 reports 0 instead of a negative size.
                int height = Math.max(0, placeable.height + offset);
                int width = placeable.width;
                return LayoutScope.layout(measureScope, width, height, new OffsetPlacement(placeable, offset, (byte) 0));
            }
            case 10: {
                CaptionLabel captionLabel = (CaptionLabel) this.target;
                RowScope rowScope3 = (RowScope) first;
                Composer composer6 = (Composer) second;
                int changed6 = (Integer) third;
                rowScope3.getClass();
                // Same skip rule as case 0; here the text also takes a colour read from the theme
                // colors.
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    TextComposables.text(captionLabel.a, null, ((ThemeColors) composer6.consume(LocalColors.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer6.consume(LocalTextSelection.a)).getLabelLarge(), composer6, 0, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 returns a PlayerStateHolder for the key given as the first argument,
                // reusing a pooled entry from holder.listeners where possible and creating one
                // otherwise.
                AnimationHolder2 holder = (AnimationHolder2) this.target;
                Composer composer11 = (Composer) second;
                ((Integer) third).getClass();
                first.getClass();
                composer11.startReplaceGroup(-1884103991);
                // The mapper and the UUID factory are remembered with no keys, so each is created
                // once for this slot and kept across recompositions.
                Object rememberedMapper = composer11.rememberedValue();
                if (rememberedMapper == empty) {
                    rememberedMapper = new ValueMapper2((byte) 21);
                    composer11.updateRememberedValue(rememberedMapper);
                }
                Function1 mapper = (Function1) rememberedMapper;
                mapper.getClass();
                Object[] inputs = new Object[0];
                Object rememberedFactory = composer11.rememberedValue();
                if (rememberedFactory == empty) {
                    rememberedFactory = new ResourceSupplier((byte) 25);
                    composer11.updateRememberedValue(rememberedFactory);
                }
                // With an empty inputs array the UUID is tied to this slot alone and is not
                // regenerated by any input change.
                UUID uuid = (UUID) oo9.o(inputs, (Function0) rememberedFactory, composer11, 48);
                // The pooled player is looked up again only when the key changes or the slot is
                // still empty.
                boolean keyChanged = composer11.changed(first);
                Object rememberedPlayer = composer11.rememberedValue();
                if (keyChanged || rememberedPlayer == empty) {
                    ArrayList entries = holder.listeners;
                    DeviceEntry deviceEntry = NotificationToggleUtils.d(entries, first);
                    if (deviceEntry == null) {
                        // Reuse the entry that has been released for the longest time
                        ArrayList released = new ArrayList<>();
                        for (Object item : entries) {
                            if (((DeviceEntry) item).d != null) {
                                released.add(item);
                            }
                        }
                        Iterator iterator = released.iterator();
                        Object oldest;
                        if (!iterator.hasNext()) {
                            oldest = null;
                        } else {
                            oldest = iterator.next();
                            if (iterator.hasNext()) {
                                // Dereferences cannot fail here because the filter above kept only
                                // entries with a non-null d.
                                Long oldestTime = ((DeviceEntry) oldest).d;
                                oldestTime.getClass();
                                long minTime = oldestTime;
                                do {
                                    Object next = iterator.next();
                                    Long nextTime = ((DeviceEntry) next).d;
                                    nextTime.getClass();
                                    long time = nextTime;
                                    if (minTime > time) {
                                        oldest = next;
                                        minTime = time;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        deviceEntry = (DeviceEntry) oldest;
                        if (deviceEntry != null) {
                            // A reused entry is sent a LoadingEvent through its controller before
                            // being handed to the new key.
                            deviceEntry.a.e.c(new LoadingEvent(2, null, (byte) 8));
                        } else {
                            // When the list already holds Integer.MAX_VALUE entries,
                            // Preconditions2.p is given the message and the lambda returns null,
                            // because playerState has not been set yet.
                            if (entries.size() >= Integer.MAX_VALUE) {
                                Preconditions2.p("Max SMP instances reached!");
                                return playerState;
                            }
                            // Each new controller gets its own Job added to the holder's scope
                            // context, so it can be cancelled without affecting the holder scope.
                            Job job = Clock.f();
                            CoroutineContext context3 = holder.scope.getCoroutineContext().plus(job);
                            ScopeHandle scopeHandle = new ScopeHandle(context3);
                            PlayerController2 smpBridge = (PlayerController2) holder.timestamp.invoke(scopeHandle);
                            deviceEntry = new DeviceEntry(smpBridge, job);
                            entries.add(deviceEntry);
                        }
                    }
                    // Whether found by key, reused or new, the entry is claimed: a pending job in
                    // e is cancelled, d is cleared so the entry leaves the reuse candidates above,
                    // c is set to the key, and the counter f is increased by one.
                    Job releaseJob = deviceEntry.e;
                    if (releaseJob != null) {
                        releaseJob.cancel(null);
                    }
                    deviceEntry.d = null;
                    deviceEntry.c = first;
                    deviceEntry.f++;
                    rememberedPlayer = deviceEntry.a;
                    composer11.updateRememberedValue(rememberedPlayer);
                }
                PlayerController2 playerController2 = (PlayerController2) rememberedPlayer;
                // The controller's d value is turned into a MutableState so changes trigger
                // recomposition of readers.
                MutableState playerStateValue = xyd.j(playerController2.d, composer11, 0);
                boolean playerChanged = composer11.changed(playerController2);
                Object rememberedState = composer11.rememberedValue();
                // The holder is rebuilt whenever the controller instance changes, bundling the
                // state, the mapper, the controller and the slot UUID.
                if (playerChanged || rememberedState == empty) {
                    uuid.getClass();
                    rememberedState = new PlayerStateHolder(playerStateValue, mapper, playerController2, uuid);
                    composer11.updateRememberedValue(rememberedState);
                }
                playerState = (PlayerStateHolder) rememberedState;
                // The callback given to AbstractEncoder.J is rebuilt when the holder or the key
                // instance changes, so it always refers to the current pair.
                boolean holderChanged = composer11.changedInstance(holder) | composer11.changedInstance(first);
                Object rememberedDispose = composer11.rememberedValue();
                if (holderChanged || rememberedDispose == empty) {
                    rememberedDispose = new LambdaDispatcher2(holder, first, (byte) 15);
                    composer11.updateRememberedValue(rememberedDispose);
                }
                AbstractEncoder.J(first, (Function1) rememberedDispose, composer11);
                // The replace group opened at the start of this case must close before returning,
                // including on this normal path.
                composer11.endReplaceGroup();
                return playerState;
            }
            default: {
                // Every kind without its own case runs here, so the target must be a
                // TopicPageViewModel for any unlisted kind.
                TopicPageViewModel viewModel = (TopicPageViewModel) this.target;
                FollowData followData = (FollowData) first;
                FollowAction followAction = (FollowAction) second;
                List topics = (List) third;
                followData.getClass();
                // Any action other than FOLLOW, including null, is treated as unfollow.
                boolean follow = followAction == FollowAction.FOLLOW;
                AuthSession authSession = (AuthSession) viewModel.k.e;
                // When the session reports true the change is launched as FollowUpdateTask in the
                // view model scope, bound to the view model's lifetime.
                if (authSession.f()) {
                    UtilityHelpers.B(ViewModelKt.getViewModelScope(viewModel), null, null, new FollowUpdateTask(viewModel, followData, follow, topics, null), 3);
                } else {
                    // Otherwise the requested change is stored on the request session as a
                    // PendingFollowChange carrying the status, the follow data and the topics, and
                    // a sign-in prompt is built.
                    RequestSession requestSession = viewModel.j;
                    viewModel.i.getClass();
                    String itemId = followData.d;
                    String itemTitle = followData.e;
                    FollowState followStatus = follow ? FollowState.FOLLOWED : FollowState.UNFOLLOWED;
                    // The status change records the item id and title with FOLLOWED or UNFOLLOWED
                    // matching the requested action.
                    FollowStatusChange statusChange = new FollowStatusChange(itemId, itemTitle, null, followStatus, null, null);
                    requestSession.getClass();
                    requestSession.w = new PendingFollowChange(statusChange, followData, topics);
                    Context context4 = ((KeyNormalizer) requestSession.d).controller.fragment.getActivity();
                    // Without an attached activity no prompt is built, but the pending change
                    // stored above remains set.
                    if (context4 != null) {
                        // Each string is checked for null before the prompt strings are assembled
                        // with the fixed tag "index-add-button".
                        String string = context4.getString(R.string.follow_sign_in_prompt_title);
                        string.getClass();
                        String string2 = context4.getString(R.string.follow_sign_in_prompt_message);
                        string2.getClass();
                        String string3 = context4.getString(R.string.follow_sign_in_prompt_sign_in);
                        string3.getClass();
                        String string4 = context4.getString(R.string.follow_sign_in_prompt_dismiss);
                        string4.getClass();
                        PromptStrings promptStrings = new PromptStrings(string, string2, string3, string4, "index-add-button");
                        // The prompt request pairs a value read from UiHelpers.t for this context
                        // with the four prompt strings.
                        PromptRequest promptRequest = new PromptRequest(UiHelpers.t(context4).a.c, promptStrings);
                        new TaggedHolder4(context4, promptRequest);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
