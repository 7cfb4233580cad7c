/*
 * Holds two string helpers and several composable functions for parts of a themed screen. Each
 * composable follows the same cycle. It opens a restart group under a fixed key and folds the
 * caller's change flags and fresh comparisons into a dirty mask. It runs the body only when
 * shouldExecute allows, or else skips to the group's end. Then it closes the group and registers a
 * lambda that repeats the call with the same arguments. Colors, text styles and sizes are read
 * from composition locals inside the body.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ComposeUtils2 {
    public static final int DEFAULT_MARGIN = 10;
    public static final int DEFAULT_PADDING = 6;
    public static final int DEFAULT_SPACING = 9;
    public static final int DEFAULT_INSET = 5;
    public static final int DEFAULT_GAP = 15;

    /**
     * Puts a plus sign before part only when the builder already holds text, so appending "a" and
     * then "b" to an empty builder gives "a+b", with no leading separator.
     */
    public static final void appendWithSeparator(String part, StringBuilder joiner) {
        if (joiner.length() > 0) {
            joiner.append('+');
        }
        joiner.append(part);
    }

    /**
     * Draws a rule one unit wide that fills the available height, in the theme's divider color;
     * any nonzero i counts as a change and its low bit is passed as the force flag.
     */
    public static final void Divider(int i, Composer composer) {
        composer.startRestartGroup(1269993287);
        if (composer.shouldExecute(i != 0, i & 1)) {
            long color = ((ThemeColors) composer.consume(LocalColors.LOCAL)).dividerColor;
            Modifier fullHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            composer.consume(LocalAppCoreSizes.LOCAL);
            Modifier modifierWidth = ModifierFactory.width(fullHeight, 1.0f);
            ComposeUtils7.renderPadding(modifierWidth, 0.0f, color, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerLambda(i, (byte) 2));
        }
    }

    /**
     * Renders headerText through BasicTextField at full width and optionsHeight tall, with a
     * remembered callback wrapping onExpandToggle and a decoration lambda holding the header,
     * headerEndContent and subtitle. Each parameter owns a three-bit slot in changed and dirty,
     * starting at bit 1; enabled's slot lives in changed1.
     */
    public static final void ExpandableSection(String headerText, Function1 onExpandToggle, float optionsHeight, Function3 headerEndContent, androidx.compose.foundation.text.KeyboardOptions titleColorOverride, androidx.compose.foundation.text.KeyboardActions subtitleColorOverride, String subtitle, Modifier modifier, boolean isExpanded, boolean enabled, Composer parent, int changed, int changed1, int changed2) {
        androidx.compose.ui.text.input.VisualTransformation transformation = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
        parent.startRestartGroup(-635676217);
        int dirty;
        // A slot the caller already filled is trusted; otherwise the composer compares the value
        // and writes 4 when it differs or 2 when it is unchanged.
        if ((changed & 6) == 0) {
            dirty = (parent.changed(headerText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= parent.changedInstance(onExpandToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= parent.changed(optionsHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= parent.changedInstance(headerEndContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= parent.changed(titleColorOverride) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= parent.changed(subtitleColorOverride) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= parent.changed(subtitle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= parent.changed(transformation) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= parent.changed(modifier) ? 67108864 : 33554432;
        }
        // Bits 0x200 and 0x400 of changed2 mark isExpanded and enabled as left at their defaults.
        int expandedDefault = changed2 & 0x200;
        // A defaulted isExpanded gets both low bits of its slot set, which the skip test accepts
        // like an unchanged value, so the default never forces the body to run.
        if (expandedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= parent.changed(isExpanded) ? 536870912 : 268435456;
        }
        int enabledDefault = changed2 & 0x400;
        // A defaulted enabled yields 6; an explicit one is compared only when the caller left its
        // slot empty.
        int dirty1 = enabledDefault != 0 ? 6 : (changed1 & 6) == 0 ? changed1 | (parent.changed(enabled) ? 4 : 2) : changed1;

        // The mask takes bit 0 plus the low bit of every slot. For example, if only headerText
        // changed, its slot holds 4, bit 1 is clear, the comparison fails and the body runs.
        if (parent.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are applied only inside the executing branch: isExpanded falls back to
            // false and enabled to true.
            isExpanded = expandedDefault != 0 ? false : isExpanded;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object rememberedState = parent.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A remembered interaction source is reused; only the empty sentinel calls
            // CacheMode.rememberState. Its collected state feeds the decoration lambda.
            androidx.compose.foundation.interaction.MutableInteractionSource observableState = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedState == empty ? CacheMode.rememberState(parent) : rememberedState);
            androidx.compose.runtime.State observedState = StateCollectors.collect(observableState, parent, 6);
            Object rememberedNoOp = parent.rememberedValue();
            if (rememberedNoOp == empty) {
                rememberedNoOp = new NoOpObservableState();
                parent.updateRememberedValue(rememberedNoOp);
            }
            NoOpObservableState noOpState = (NoOpObservableState) rememberedNoOp;
            androidx.compose.foundation.interaction.MutableInteractionSource activeState = enabled ? noOpState : observableState;
            Modifier modifierF2 = ModifierFactory.height(SizeKt.fillMaxWidth(modifier, 1.0f), optionsHeight);
            TextStyle textStyle = TextStyleSpec.copy((TextStyle) parent.consume(TextRenderer.LOCAL_TEXT_STYLE), ColorConstants.defaultColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.graphics.SolidColor dimensionE = SolidBrushKt.SolidBrush(((ThemeColors) parent.consume(LocalColors.LOCAL)).contentColor);

            // A slot value of 32 means onExpandToggle differs from last time, so the adapter is
            // rebuilt; otherwise BasicTextField keeps receiving the remembered one.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedCallback = parent.rememberedValue();
            if (callbackChanged != 0 || rememberedCallback == empty) {
                rememberedCallback = new ValueChangeAdapter(onExpandToggle, (byte) 11);
                parent.updateRememberedValue(rememberedCallback);
            }
            Function1 onValueChange = (Function1) rememberedCallback;
            ComposableLambda lambdaH = MapMerger.composableLambda(533673604, new DecorationLambda(headerText, activeState, headerEndContent, subtitle, observedState, observableState, (byte) 3), parent);
            // Both flag words re-map this function's slots to BasicTextField's argument order. For
            // example, isExpanded's slot at bits 28–30, shifted right by 15, lands at bits 13–15,
            // the slot of the fifth argument.
            int shifted = dirty << 6;
            BasicTextFieldKt.BasicTextField(headerText, onValueChange, modifierF2, false, isExpanded, textStyle, titleColorOverride, subtitleColorOverride, true, 0, 0, transformation, null, observableState, dimensionE, (Function3) lambdaH, parent,
                    dirty & 0xe | 0x6000000 | dirty >> 15 & 0xe000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 18 & 0x70 | 0x30c00, 5640);
        } else {
            parent.skipToGroupEnd();
        }
        ScopeUpdateScope scope = parent.endRestartGroup();
        if (scope != null) {
            // The lambda captures the caller's flag words rather than dirty, so a rerun recomputes
            // comparisons and defaults.
            scope.updateScope(new ComposableCallAdapter(headerText, onExpandToggle, optionsHeight, headerEndContent, titleColorOverride, subtitleColorOverride, subtitle, modifier, isExpanded, enabled, changed, changed1, changed2));
        }
    }

    /**
     * Shows headerText in the theme's section title style, either through showText with a chevron
     * icon or as plain text on the theme background, tagged for tests.
     */
    public static final void SectionHeader(String headerText, boolean showChevron, Composer parent, int changed) {
        parent.startRestartGroup(837443711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (parent.changed(headerText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= parent.changed(showChevron) ? 32 : 16;
        }
        // 19 covers bit 0 and the low bits of both slots; the body is skipped only when both
        // arguments are unchanged and nothing is forced.
        if (parent.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TextStyle style = ComposeLayoutHelper.buildTextConfig(parent).styles.sectionTitle;
            long contentColor = ComposeLayoutHelper.colorScheme(parent).contentColor;
            long backgroundColor = ComposeLayoutHelper.colorScheme(parent).backgroundColor;
            ComponentType componentTypeA = ComponentType.SectionHeaderTitleText;

            if (showChevron) {
                parent.startReplaceGroup(-1179087619);
                long jScaledColor = AppUtils2.scaledColor(0.5f, 8589934592L);
                long jScaledColor2 = AppUtils2.scaledColor(0.5f, 8589934592L);
                UiHelpers3.showText(headerText, style, contentColor, "chevronIcon", ComposeLayoutHelper.colorScheme(parent).iconColor, jScaledColor, jScaledColor2, componentTypeA, parent, dirty & 14 | 0x61b0c00, 0);
                parent.endReplaceGroup();
            } else {
                parent.startReplaceGroup(-1178623673);
                Modifier modifierW = BackgroundModifiers.background(Modifier.Companion, backgroundColor, RectShapes.RECTANGLE);
                Modifier modifierP = CacheHolder2.withTestTag(modifierW, "SectionHeaderTitleText");
                TextRenderer.drawText(headerText, modifierP, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, parent, dirty & 14, 0, 131064);
                parent.endReplaceGroup();
            }
        } else {
            parent.skipToGroupEnd();
        }
        ScopeUpdateScope scope = parent.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderUpdate(changed, headerText, showChevron));
        }
    }

    /**
     * Lays out childComposable in a top-start box whose padding comes from contentOpts, emitting
     * the layout node directly.
     */
    public static final void ScopedContent(Modifier3 contentOpts, ComposableLambda childComposable, Composer parent, int changed) {
        parent.startRestartGroup(-373628002);
        // Only contentOpts is compared, by instance, and the result is ORed onto changed whatever
        // its slot already held.
        int dirty = (parent.changedInstance(contentOpts) ? 4 : 2) | changed;
        if (parent.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PaddingValues padding = contentOpts.resolvePadding(dirty & 14 | 8, parent);
            Modifier modifierD = IconUtils.padding(Modifier.Companion, padding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(parent.getCompoundKeyHash());
            CompositionLocalMap context = parent.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(parent, modifierD);

            // The node is entered before any property is set: an inserting composition creates it,
            // otherwise the current node is reused.
            parent.startReusableNode();
            if (parent.getInserting()) {
                parent.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                parent.useNode();
            }

            // Measure policy, locals, key hash and modifier are written in this order, with
            // updateKeyHash following the hash.
            ComposeNodeOps.set(parent, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(parent, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(parent, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.updateKeyHash(parent);
            ComposeNodeOps.set(parent, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            ContentInvoker.render(6, childComposable, parent, true);
        } else {
            parent.skipToGroupEnd();
        }
        ScopeUpdateScope scope = parent.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableStepLambda(contentOpts, childComposable, changed, (byte) 27));
        }
    }

    /**
     * Wraps a ThemedContentBody lambda in a ThemedSurface whose Modifier3 combines contentConfig's
     * spacing mode and interaction source with Theme spacing.
     */
    public static final void ThemedContent(ThemeConfig themeConfig, ContentConfig contentConfig, boolean semantics, NotificationBuilderHelper modifierOptions, Composer parent, int changed) {
        parent.startRestartGroup(1107461792);
        int dirty;
        // When bit 8 of changed is set, themeConfig is compared by instance rather than equality;
        // bits 64 and 4096 do the same for the other two objects.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? parent.changed(themeConfig) : parent.changedInstance(themeConfig)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? parent.changed(contentConfig) : parent.changedInstance(contentConfig)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= parent.changed(semantics) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? parent.changed(modifierOptions) : parent.changedInstance(modifierOptions)) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and the low bit of all four slots, so the body is skipped only when
        // every argument is unchanged or static.
        if (parent.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            InteractionSpec interactionSource = contentConfig.interactionSource;
            SpacingMode modifierSpacing = SpacingMode.Theme;
            SpacingMode contentSpacing = contentConfig.spacingMode;
            Modifier3 modifier3 = new Modifier3(contentSpacing, null, null, null, null, interactionSource, modifierSpacing, 62);
            UiHelpers.ThemedSurface(modifier3, contentConfig.surfaceValue, MapMerger.composableLambda(2065002957, new ThemedContentBody(themeConfig, contentConfig, semantics, modifierOptions, (byte) 1), parent), parent, 392);
        } else {
            parent.skipToGroupEnd();
        }
        ScopeUpdateScope scope = parent.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedContentRecompose(themeConfig, contentConfig, semantics, modifierOptions, changed, (byte) 1));
        }
    }

    /**
     * Kotlin's string replacement reads backslash and dollar as escapes and group references. A
     * replacement free of both is passed as is; otherwise each match goes through a
     * DispatchingAction built from it.
     */
    public static final String replaceRegex(String input, Regex regex, String replacement) {
        if (!StringsKt.contains(replacement, '\\', false) && !StringsKt.contains(replacement, '$', false)) {
            return regex.replace(input, replacement);
        }
        return regex.replace(input, (Function1) new DispatchingAction(replacement, (byte) 3));
    }
}
