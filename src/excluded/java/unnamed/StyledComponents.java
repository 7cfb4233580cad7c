/*
 * Provides composable menu building blocks that run inside restart groups. styled draws a
 * scrollable, shadowed column in a ButtonStyle's container color. styledWithAction fills in a
 * default modifier and style, then delegates to styled. actionCard draws one clickable row with an
 * optional leading icon and a text label. Each function folds its per-argument change checks into
 * dirty bits, runs its body only when shouldExecute agrees, and stores an update block on the
 * restart scope so that a later recomposition can call it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StyledComponents {
    /**
     * Default style: the default container color, then the default content color for the next two
     * slots, then that color at alpha 0.38 for the last two slots.
     */
    public static final ButtonStyle defaultColors;

    static {
        InheritMode inheritMode = InheritMode.Inherit;
        ShapeSpec shape = MenuShapeValues.value;
        InheritMode inheritMode2 = InheritMode.Inherit;
        InheritMode inheritMode3 = InheritMode.Inherit;
        long content;
        defaultColors = new ButtonStyle(ColorValue.defaultContainer, content = ColorValue.defaultContent, content, ColorValue.withAlpha(0.38F, content), ColorValue.withAlpha(0.38F, content));
    }

    public static final void styled(ButtonStyle style, Modifier modifier, RestartableComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-527864079);
        // Each argument owns a bit field in dirty, and where the caller's changed bits leave it
        // empty the composer is asked; a changed style sets 4 and an unchanged one sets 2, with
        // modifier and content using 0x20/0x10 and 0x100/0x80.
        int dirty = (changed & 6) == 0 ? (composer.changed(style) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(modifier) ? 0x20 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(content) ? 0x100 : 0x80);
        }
        // When all three arguments are unchanged, dirty & 0x93 equals 0x2 | 0x10 | 0x80 = 0x92,
        // and the first argument to shouldExecute is false.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            AlignmentValue alignment = MenuItemMetrics.verticalAlignment;
            // Builds the modifier chain from the inside out: a shadow of 3 with 4-unit rounded
            // corners, the container background, maximum intrinsic width, vertical padding, and
            // last a vertical scroll with a remembered state.
            Modifier menuModifier = MapMerger.verticalScroll(IconUtils.paddingSymmetric(MapMerger.intrinsicWidth(ModifierHelpers.background(ShadowModifiers.shadow(modifier, 3.0F, CornerShapes.rounded(4.0F), 28), style.containerColor, MiscUtils3.DEFAULT_SHAPE), IntrinsicSizeMode.Max), 0.0F, MenuItemMetrics.verticalPadding, 1),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true);
            int shifted = dirty << 3 & 0x1c00;
            ColumnPolicy columnPolicy = ScopedValueCache.columnMeasurePolicy(Arrangement.c, WebViewCompatHelper.VERTICAL_BIAS_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, menuModifier);
            IRect.Companion.getClass();
            // A layout node is created on first insertion and reused afterwards, and its measure
            // policy, locals, key hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // Forwards content's change bits to the lambda: a changed content sets 0x100 in dirty,
            // so shifted holds 0x800 and contentFlags becomes 0x20 | 6 = 0x26.
            Integer contentFlags = shifted >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeValue.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the caller's original changed value in the restart block, not dirty.
            restartScope.updateBlock = new ScopeUpdate(style, modifier, content, changed, (byte) 11);
        }
    }

    public static final void styledWithAction(Modifier modifier, ButtonStyle style, Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-625529233);
        // Bit 1 of defaults marks an omitted modifier and bit 2 an omitted style; an omitted
        // argument gets its slot filled (6 or 0x30) without asking the composer.
        int modifierDefault = defaults & 1;
        int dirty = modifierDefault == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed | 6;
        int styleDefault = defaults & 2;
        // content is always checked with changedInstance, because changed is not consulted for its
        // slot.
        int dirty2 = (styleDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(style) ? 0x20 : 16)) | (composer.changedInstance(content) ? 0x100 : 0x80);
        if (composer.shouldExecute((dirty2 & 0x93) != 0x92, dirty2 & 1)) {
            // Defaults are substituted only when the body runs, and finalModifier and finalStyle
            // carry whichever values result into the restart block.
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (styleDefault != 0) {
                style = defaultColors;
            }
            // styled takes style first, so style's bits move right by 3 (a changed 0x20 becomes
            // 0x4) and modifier's move left by 3; content's slot is passed as 0x180, so styled
            // does not check it again.
            styled(style, modifier, MapMerger.rememberLambda(-250345048, new LambdaHolder(content, style, (byte) 2), composer), composer, dirty2 >> 3 & 0xe | 0x180 | dirty2 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ButtonStyle finalStyle = style;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionCardUpdate(finalModifier, finalStyle, content, changed, defaults);
        }
    }

    public static final void actionCard(String text, boolean enabled, ButtonStyle style, Modifier modifier, Function3 leadingIcon, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2001167027);
        int dirty = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(enabled) ? 0x20 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changed(style) ? 0x100 : 0x80);
        }
        if ((changed & 0xC00) == 0) {
            dirty |= (composer.changed(modifier) ? 0x800 : 0x400);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (composer.changedInstance(leadingIcon) ? 0x4000 : 0x2000);
        }
        int dirty2 = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onClick) ? 0x20000 : 0x10000) : dirty;
        // With six arguments, all unchanged gives dirty2 & 0x12493 equal to 0x2 + 0x10 + 0x80 +
        // 0x400 + 0x2000 + 0x10000 = 0x12492, and shouldExecute gets false.
        if (composer.shouldExecute((dirty2 & 0x12493) != 0x12492, dirty2 & 1)) {
            AlignmentValue alignment = MenuItemMetrics.verticalAlignment;
            float horizontalPadding = MenuItemMetrics.horizontalPadding;
            BorderShape arrangement = new BorderShape(horizontalPadding, true, new Logger3((byte) 10));
            // The click handler is rebuilt only when enabled or onClick changed, or when nothing
            // has been remembered yet; otherwise the remembered handler is reused.
            int invalid = ((dirty2 & 0x70) == 0x20 ? 1 : 0) | ((dirty2 & 0x70000) == 0x20000 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            if (invalid != 0 || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new IconClickHandler(enabled, onClick, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            // The row is clickable with enabled and text, fills the width, stays between 112 and
            // 280 wide at a fixed height of 48, and gets horizontal padding.
            Modifier itemModifier = IconUtils.paddingSymmetric(ColorKt2.sizeIn(ColorKt2.fillWidth(ComposeUtils4.clickable(modifier, enabled, text, null, (Function0) clickHandler, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F),
                    horizontalPadding, 0.0F, 2);
            LayoutFactory rowPolicy = LayoutFactories.rowPolicy(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, itemModifier);
            IRect.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            // Different replace-group keys for the icon and no-icon cases keep the two layouts
            // apart when leadingIcon switches between null and non-null.
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = MenuItemMetrics.iconPadding;
                Modifier iconModifier = ColorKt2.paddingEach(EmptyModifier.INSTANCE, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                ColorProvider boxPolicy = BoxPolicies.boxMeasurePolicy(WebViewCompatHelper.ICON_ALIGNMENT, false);
                int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalsMap iconLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materialize(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, iconLocals, setLocals);
                ComposeSetters.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, iconMaterialized, setModifier);
                // Icon and text colors both follow enabled, and take the style's disabled colors
                // when enabled is false.
                long iconColor = enabled ? style.iconColor : style.disabledIconColor;
                leadingIcon.invoke(new ColorValue(iconColor), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            long textColor = enabled ? style.textColor : style.disabledTextColor;
            byte textMode = MenuItemMetrics.textMode;
            long textSize = MenuItemMetrics.textSize;
            FontWeightSpec textWeight = MenuItemMetrics.textWeight;
            long textLineHeight = MenuItemMetrics.textLineHeight;
            long textSpacing = MenuItemMetrics.textSpacing;
            TextStyle3 textStyle = new TextStyle3(textColor, textSize, textWeight, null, textSpacing, textMode, textLineHeight, null, 16613240);
            // Only text's own change bits (dirty2 & 14) are passed on to the text call.
            TextComposables.text(text, new Spacing(1.0F, true), textStyle, null, 0, false, 1, 0, composer, (dirty2 & 14) | 0x180000, 952);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionCardUpdate2(text, enabled, style, modifier, leadingIcon, onClick, changed);
        }
    }
}
