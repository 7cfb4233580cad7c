/*
 * Compose renderers for one panel screen plus a few small helpers for intents, strings,
 * collections, semantics and configuration maps. Each renderer follows the same protocol: open a
 * restart group, fold the caller's change mask with its own comparisons into one mask, skip the
 * body when every argument is unchanged, and register a restart lambda that recomposes with the
 * same arguments. renderInfoPanel builds the whole column and calls renderIconRow and
 * renderToggleRow, shifting its mask slots so each child gets the flags for the arguments it
 * receives. Theme colors are read from LocalColors and text styles from the Material typography at
 * each point of use.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and is never instantiated; each renderer must be called from inside
 * a composition with the composer and change mask it gets.
 */
public abstract class MiscUtils {

    /**
     * Renders a full-width button that is only enabled while {@code enabled} is false.
     */
    public static final void renderToggleRow(boolean enabled, Function0 onToggle, float thumbWidth, float thumbHeight,
            Modifier modifier, Composer composer, int changed) {
        // Every startRestartGroup must be matched by the endRestartGroup below on both the execute
        // and the skip path, or the slot table becomes unbalanced.
        composer.startRestartGroup(1819184958);
        int dirty;
        // Each parameter owns a three-bit slot in the mask: for the first slot, 2 means unchanged
        // and 4 means changed, and the next slots use the same values shifted left by three
        // (16/32, 128/256, 1024/2048). A slot already set by the caller is kept, so it is not
        // compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(thumbWidth) ? 256 : 128;
        }
        // The modifier slot is forced to 0x6000, which marks it as static, so only the four real
        // inputs can trigger recomposition.
        int i = ((changed & 0xc00) == 0 ? dirty | (composer.changed(thumbHeight) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // With all four inputs unchanged the mask is 2+16+128+1024+0x6000 = 0x6492, and 0x6492 &
        // 0x2493 equals 9362 (0x2492), so the body is skipped. If enabled changed, 4 replaces 2,
        // the masked value becomes 0x2490, and the body runs.
        if (composer.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            PaddingValues defaultStyle = ChipDefaults.defaults;
            CompositionLocal colorsLocal = LocalColors.local;
            ButtonColors colors = ChipDefaults.colors(((ThemeColors) composer.consume(colorsLocal)).primary, 0L,
                    ((ThemeColors) composer.consume(colorsLocal)).primary,
                    ((ThemeColors) composer.consume(colorsLocal)).onPrimary, composer, 2);
            // The button receives the negation of enabled, so enabled true passes false.
            boolean isChecked = !enabled;
            RoundedCornerShape shape = RoundedCornerShapes.roundedCornerShape(thumbWidth);
            Modifier modifierConstants = Modifier.Companion;
            // The button is built from Modifier.Companion: full width, with a minimum height of
            // thumbHeight. The caller's modifier is not applied here.
            Modifier thumbModifier = ModifierFactory.heightIn(SizeKt.fillMaxWidth(modifierConstants, 1.0F),
                    thumbHeight, 0.0F, 2);
            // This is 1 only when the enabled slot reads "changed" (4); toggleChanged does the
            // same for onToggle's slot (32).
            int interactionChanged = (i & 0xe) == 4 ? 1 : 0;
            int toggleChanged = (i & 0x70) == 32 ? 1 : 0;
            Object onToggleLambda = composer.rememberedValue();
            // The click lambda is cached in the slot table and rebuilt only when enabled or
            // onToggle changed, or on the first composition when the slot still holds the empty
            // marker. Otherwise the button keeps getting the same lambda instance.
            if ((interactionChanged | toggleChanged) != 0 || onToggleLambda == Composer.Companion.getEmpty()) {
                onToggleLambda = new ToggleClickLambda(enabled, onToggle, (byte) 1);
                composer.updateRememberedValue(onToggleLambda);
            }
            // The trailing 805306368 and 480 are flag words for the button call. The label lambda
            // is remembered under a fixed key so it persists across recompositions.
            ArchivePath.button((Function0) onToggleLambda, thumbModifier, isChecked, shape, colors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1903139026, true, new ToggleLabelLambda(enabled), composer, 54), composer,
                    805306368, 480);
            // The restart lambda receives Modifier.Companion after a full run, but the caller's
            // modifier when the body was skipped.
            usedModifier = modifierConstants;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this scope was read in a way that needs
        // recomposition; the restart lambda is only attached when a scope exists.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRendererLambda(enabled, onToggle, thumbWidth, thumbHeight, usedModifier, changed));
        }
    }

    /**
     * Chooses between two contents depending on whether the screen width reaches the given value.
     */
    public static final void renderRangeSlider(float currentValue, float startValue,
            ComposableLambda endContent, ComposableLambda iconContent,
            ThemeContentFactory contentFactory, Composer composer, int changed) {
        // The mask sets the startValue slot to 0x10 ("unchanged"). The endContent and iconContent
        // slots hold only whatever the caller's mask supplies, and contentFactory occupies the
        // slot compared against 16384/8192.
        composer.startRestartGroup(-167635371);
        int i = changed | (composer.changed(currentValue) ? 4 : 2) | 0x10
                | (composer.changed(contentFactory) ? 16384 : 8192);
        // 0x2493 tests the force bit and the "unchanged" bit of the five slots; matching 9362
        // means everything is unchanged and the body can be skipped.
        if (composer.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            composer.startDefaults();
            // Bit 1 of the caller's mask together with valid defaults means the defaults block was
            // already evaluated. Otherwise startValue is overwritten with the current screen width
            // from the screen-metrics local.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                startValue = ((ScreenMetrics) composer.consume(PlatformLocals.screenMetrics)).getWidth();
            }
            composer.endDefaults();
            // The comparison is inclusive. For example, a width of 600 against a currentValue of
            // 480 passes true, and a width of exactly 480 also passes true.
            composer.startReplaceGroup(-1396942272);
            ((ThemeProvider) composer.consume(ThemeLocal.local)).provide(startValue >= currentValue, endContent,
                    iconContent, composer, 432, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures startValue after the defaults block, so a restart sees the
        // width that was read, not the caller's original argument.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RangeSliderRestartLambda(currentValue, startValue, endContent, iconContent,
                    contentFactory, changed));
        }
    }

    /**
     * Renders a column with the title, the subtitle (when it differs from the title) and a closing label.
     */
    public static final void renderLabelPair(String title, String subtitle, PanelDimensions style,
            ScreenLayoutSpec spec, Modifier modifier, Composer composer, int changed) {
        // The local is named isPortrait but holds spec.isTablet. When it is true, the column is
        // centered, the text alignment value is 3 instead of 5, and the closing label gets padding
        // and a width of 180.
        boolean isPortrait = spec.isTablet;
        composer.startRestartGroup(1232646820);
        // The five slots cover title, subtitle, style, spec and a static modifier slot; the same
        // 0x2493/9362 skip test follows.
        int i = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(style) ? 256 : 128) | (composer.changed(spec) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        if (composer.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            int spacing = isPortrait ? 3 : 5;
            Modifier modifierConstants = Modifier.Companion;
            // titleModifier is applied only to the closing label further down, not to the title
            // text.
            Modifier titleModifier = isPortrait
                    ? ModifierFactory.width(Ac4Util.padding(modifierConstants, style.buttonSpacing, 0.0F, 2), 180.0F)
                    : modifierConstants;
            Alignment.Horizontal arrangement = isPortrait ? Alignment.Companion.getCenterHorizontally()
                    : Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), arrangement, composer, 0);
            // The compound key hash is folded to an int and stored on the node, so that saved
            // state and reuse can find the node again.
            int densityValue = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierObj = ComposedModifierKt.materializeModifier(composer, modifierConstants);
            // Node emission: a fresh layout node is created while inserting, and the existing one
            // is reused on recomposition. The measure policy, the composition locals, the key hash
            // and the modifier are then set before any children are emitted, and endNode closes
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, densityValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyKeyHash(composer);
            ComposeNodeOps.set(composer, modifierObj, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal colorsLocal = LocalColors.local;
            long themeColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getDisplayLarge();
            long labelStyle = style.titleFontSize;
            long focusedContainer = style.titleLineHeight;
            FontWeight bold = FontWeight.Companion.getBold();
            TextAlignment textAlignment = new TextAlignment(spacing);
            usedModifier = modifierConstants;
            // i & 0xe forwards the title's change slot unchanged, because the title is the first
            // argument of the text call too.
            TextComposables.text(title, null, themeColor, labelStyle, bold, 0L, textAlignment, focusedContainer, 2,
                    false, 1, 0, null, textStyle, composer, i & 0xe | 0x180000, 24960, 107434);
            SpacerKt.Spacer(ModifierFactory.height(usedModifier, PrimitiveResources_androidKt.dimensionResource(2131165305, composer, 0)), composer, 0);
            // The subtitle block is shown only when it differs from the title ignoring case. For
            // example, "Pro" with "PRO" shows only the title, the first spacer and the closing
            // label.
            if (!title.equalsIgnoreCase(subtitle)) {
                composer.startReplaceGroup(957580777);
                long bodyColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                long secondaryLabel = style.noteLineHeight;
                // i >> 3 & 0xe moves the subtitle slot (bits 4–6) into the first slot of the text
                // call. For example, "changed" 32 becomes 4.
                TextComposables.text(subtitle, null, bodyColor, 0L, null, 0L, new TextAlignment(spacing),
                        secondaryLabel, 2, false, 1, 0, null, bodyStyle, composer, i >> 3 & 0xe, 24960, 107514);
                SpacerKt.Spacer(ModifierFactory.height(usedModifier, PrimitiveResources_androidKt.dimensionResource(2131165306, composer, 0)), composer, 0);
            } else {
                // Both branches open a replace group with its own key, so that switching between
                // showing and hiding the subtitle replaces the group instead of misaligning later
                // slots.
                composer.startReplaceGroup(947498740);
            }
            composer.endReplaceGroup();
            // The closing label uses the small body style in bold at a fixed 16sp, and its
            // vertical spacing comes from a dimension resource.
            String closeLabel = StringResources_androidKt.stringResource(2131951803, composer, 0);
            long closeColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            TextStyle closeStyle = TextStyleCopies.withFontWeight(((Typography) composer.consume(typographyLocal)).getBodySmall(),
                    bold);
            long closeFontSize = TextUnits.sp(16);
            TextComposables.text(closeLabel, titleModifier, closeColor, 0L, null, 0L, new TextAlignment(spacing),
                    closeFontSize, 0, false, 0, 0, null, closeStyle, composer, 0, 48, 127992);
            SpacerKt.Spacer(ModifierFactory.height(usedModifier, PrimitiveResources_androidKt.dimensionResource(2131165314, composer, 0)), composer, 0);
            // endNode must run before endRestartGroup, closing the node opened by
            // startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full run the restart lambda gets Modifier.Companion; on a skip it gets the
            // caller's modifier.
            scope.updateScope(new LabelPairRestartLambda(title, subtitle, style, spec, usedModifier, changed));
        }
    }

    /**
     * Renders a rounded full-width surface holding the title and subtitle row.
     */
    public static final void renderIconRow(String title, String subtitle, PanelDimensions style, ScreenLayoutSpec spec,
            Modifier modifier, Composer composer, int changed) {
        // The title, subtitle and style slots use the same 2/4 encoding. For spec, bit 0x1000 in
        // the caller's mask switches the comparison from equality to instance identity.
        composer.startRestartGroup(473820300);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        int i = ((changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 2048
                        : 1024)
                : dirty) | 0x6000;
        Modifier usedModifier;
        if (composer.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            // The corner radius comes from a dimension resource, and the fill is the theme's
            // surfaceVariant color.
            float cornerRadius = PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0);
            long containerFill = ((ThemeColors) composer.consume(LocalColors.local)).surfaceVariant;
            RoundedCornerShape chipShape = RoundedCornerShapes.roundedCornerShape(cornerRadius);
            // Width comes from style.modifier stretched to full width, not from the modifier
            // parameter. The content lambda is remembered under a fixed key and captures style,
            // spec, title and subtitle, so its body reads the latest values.
            SurfaceComposables.surface(SizeKt.fillMaxWidth(style.modifier, 1.0F), chipShape, containerFill, 0L,
                    0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-670111641, true,
                            new IconRowContentLambda(style, spec, title, subtitle, (byte) 21), composer, 54),
                    composer, 12582912, 120);
            // The restart lambda receives Modifier.Companion after a full run, as in the other
            // renderers.
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRowRestartLambda(title, subtitle, style, spec, usedModifier, changed, (byte) 7));
        }
    }

    /**
     * Renders a small vertical promo card clipped to rounded top corners.
     */
    public static final void renderPromoCard(String content, PromoImage announcementContent, Topic4 onClick,
            TitleBadge titleContent, Modifier isAppliedValue, Function0 defaultValue, Composer composer,
            int changed) {
        // Six parameters; the mask test below uses 0x12493 and 74898 (0x12492) to cover all six
        // slots plus the force bit.
        composer.startRestartGroup(1433808470);
        int composerChanged;
        if ((changed & 6) == 0) {
            composerChanged = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            composerChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            // For announcementContent, onClick and titleContent, the high bit of each slot (0x40,
            // 0x200, 0x1000) selects an identity comparison instead of an equality comparison.
            composerChanged |= ((changed & 0x40) == 0 ? composer.changed(announcementContent)
                    : composer.changedInstance(announcementContent)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            composerChanged |= ((changed & 0x200) == 0 ? composer.changed(onClick) : composer.changedInstance(onClick))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            composerChanged |= ((changed & 0x1000) == 0 ? composer.changed(titleContent)
                    : composer.changedInstance(titleContent)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            composerChanged |= composer.changed(isAppliedValue) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            composerChanged |= composer.changedInstance(defaultValue) ? 131072 : 65536;
        }
        // The skip happens only when all six slots read "unchanged" and the force bit is clear.
        if (composer.shouldExecute((0x12493 & composerChanged) != 74898, composerChanged & 1)) {
            CompositionLocal shapesLocal = PromoImageDefaults.local;
            CornerSize contentPaddingTop = ((MediaTrackerHolder) composer.consume(shapesLocal)).shapes.getTopStart();
            CornerSize largeTop = ((MediaTrackerHolder) composer.consume(shapesLocal)).shapes.getTopEnd();
            // The shape takes the top-start and top-end corners from the theme shapes and sets
            // both bottom corners to zero, so only the top of the card is rounded.
            FixedCornerSize bottomPadding = new FixedCornerSize(0.0F);
            RoundedCornerShape shape = new RoundedCornerShape(contentPaddingTop, largeTop, bottomPadding, bottomPadding);
            // The test tag and the clip form the outer box's modifier. The inner content gets its
            // own testTag of the same modifier, so the tag appears on both the box and the
            // content.
            Modifier shapeModifier = ModifierHelpers2.clip(TestTagKt.testTag(isAppliedValue, "SmallVerticalPromo"),
                    shape);
            MeasurePolicy rowMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int densityValue = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierObj = ComposedModifierKt.materializeModifier(composer, shapeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, densityValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyKeyHash(composer);
            ComposeNodeOps.set(composer, modifierObj, ComposeUiNode.Companion.getSetModifier());
            // The forwarded mask keeps the slots for content, announcementContent, onClick,
            // titleContent and defaultValue in their positions and forces 0x40 on the
            // announcementContent slot. It leaves out the modifier slot (0xe000) because the
            // content receives a tagged modifier rather than the caller's.
            ComposeHelpers2.promoContent(content, announcementContent, onClick, titleContent,
                    TestTagKt.testTag(isAppliedValue, "SmallVerticalPromo"), defaultValue, composer,
                    composerChanged & 0x70000 | (composerChanged & 0xe | 0x40 | composerChanged & 0x70
                            | composerChanged & 0x380 | composerChanged & 0x1c00));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other renderers, the restart lambda always gets the caller's modifier,
            // because no substitute modifier is built here.
            scope.updateScope(new PromoRestartLambda(content, announcementContent, onClick, titleContent, isAppliedValue,
                    defaultValue, changed, (byte) 1));
        }
    }

    /**
     * Renders the info panel: headings, the amount text, the label row, the toggle button and the action text.
     */
    public static final void renderInfoPanel(String smallHorizontalPromoTokens, String touchVisitTimeThresholdSeconds,
            String isVisitFromSearchCpc, boolean showDivider, ScreenLayoutSpec haloFillSeed, boolean shadowElevation,
            boolean tonalElevation, Function0 verticalArrangement, Function0 horizontalAlignment, Modifier alignment,
            Composer composer, int changed) {
        // Ten parameters, one three-bit slot each, from 4/2 for the first up to
        // 536870912/268435456 for alignment.
        composer.startRestartGroup(2097418396);
        int composerChanged = changed | (composer.changed(smallHorizontalPromoTokens) ? 4 : 2)
                | (composer.changed(touchVisitTimeThresholdSeconds) ? 32 : 16)
                | (composer.changed(isVisitFromSearchCpc) ? 256 : 128)
                | (composer.changed(showDivider) ? 2048 : 1024)
                | (composer.changed(haloFillSeed) ? 16384 : 8192)
                | (composer.changed(shadowElevation) ? 131072 : 65536)
                | (composer.changed(tonalElevation) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) {
            composerChanged |= composer.changedInstance(verticalArrangement) ? 8388608 : 4194304;
        }
        // The horizontalAlignment slot is compared only when the caller's mask leaves bits
        // 0x6000000 clear; alignment is always compared.
        int startY = ((changed & 0x6000000) == 0
                ? composerChanged | (composer.changedInstance(horizontalAlignment) ? 67108864 : 33554432)
                : composerChanged) | (composer.changed(alignment) ? 536870912 : 268435456);
        // 0x12492493 tests the force bit and the ten "unchanged" bits, and equality with 306783378
        // means the whole panel can be skipped.
        if (composer.shouldExecute((startY & 0x12492493) != 306783378, startY & 1)) {
            // The dimensions object is rebuilt on every run from haloFillSeed and the two
            // booleans; all spacings, font sizes and line heights below are read from it.
            PanelDimensions alignmentConfig = new PanelDimensions(haloFillSeed, shadowElevation, tonalElevation);
            // When haloFillSeed.isTablet is true, the heading uses titleLarge instead of
            // headlineMedium and the amount text uses displayLarge instead of headlineSmall.
            boolean thirtyDay = haloFillSeed.isTablet;
            CompositionLocal colorsLocal = LocalColors.local;
            long adPlaceholderColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            float touchTimeLabelSpacing = PrimitiveResources_androidKt.dimensionResource(2131165294, composer, 0);
            float textPadding = PrimitiveResources_androidKt.dimensionResource(2131165295, composer, 0);
            float iconSize = PrimitiveResources_androidKt.dimensionResource(2131165301, composer, 0);
            float startPadding = PrimitiveResources_androidKt.dimensionResource(2131165302, composer, 0);
            Alignment.Horizontal alignment2 = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment2, composer,
                    48);
            int densityValue = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierObj = ComposedModifierKt.materializeModifier(composer, alignment);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, densityValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyKeyHash(composer);
            ComposeNodeOps.set(composer, modifierObj, ComposeUiNode.Companion.getSetModifier());
            String touchTimeLabel = StringResources_androidKt.stringResource(2131951804, composer, 0);
            TextStyle labelTextStyle;
            // Each style branch opens a replace group with a distinct key, so switching the flag
            // replaces the group cleanly.
            if (thirtyDay) {
                composer.startReplaceGroup(1585388656);
                labelTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            } else {
                composer.startReplaceGroup(1585389524);
                labelTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineMedium();
            }
            composer.endReplaceGroup();
            FontWeight bold = FontWeight.Companion.getBold();
            Modifier empty = Modifier.Companion;
            TextComposables.text(touchTimeLabel, SizeKt.fillMaxWidth(empty, 1.0F), adPlaceholderColor, 0L,
                    bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelTextStyle, composer, 1572912, 0,
                    129976);
            // Spacers use fixed heights taken from the dimensions object; the four dimension
            // resources read above are used for the toggle size, the action clip and the footer
            // padding.
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.titleSpacing), composer, 0);
            String alignmentPx = StringResources_androidKt.stringResource(2131951793, composer, 0);
            TextStyle inlineTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            TextComposables.text(alignmentPx, SizeKt.fillMaxWidth(empty, 1.0F), adPlaceholderColor, 0L, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, inlineTextStyle, composer, 48, 0, 130040);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.subtitleSpacing), composer, 0);
            composer.startReplaceGroup(1585408647);
            // A blank or whitespace-only isVisitFromSearchCpc (for example "  ") falls back to a
            // string resource. Any other value is shown as given with the price font size and line
            // height. The stringResource call is wrapped in a replace group because it runs only
            // on the blank path.
            String bannerLabel = StringsKt.isBlank(isVisitFromSearchCpc) ? StringResources_androidKt.stringResource(2131951801, composer, 0)
                    : isVisitFromSearchCpc;
            composer.endReplaceGroup();
            TextStyle smallTextStyle;
            if (thirtyDay) {
                composer.startReplaceGroup(1585413362);
                smallTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getDisplayLarge();
            } else {
                composer.startReplaceGroup(1585414291);
                smallTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            }
            composer.endReplaceGroup();
            Modifier touchTimeText = SizeKt.fillMaxWidth(empty, 1.0F);
            TextAlignment createEnd = new TextAlignment(3);
            // 1572912 and 127912 are flag words for the text call marking which optional arguments
            // are defaulted; they are not parameter slots of this function.
            TextComposables.text(bannerLabel, touchTimeText, adPlaceholderColor, alignmentConfig.priceFontSize, bold,
                    0L, createEnd, alignmentConfig.priceLineHeight, 0, false, 0, 0, null, smallTextStyle, composer,
                    1572912, 0, 127912);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.priceSpacing), composer, 0);
            String ghostButtonHeight = StringResources_androidKt.stringResource(2131951797, composer, 0);
            TextStyle ghostButtonTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            TextComposables.text(ghostButtonHeight, SizeKt.fillMaxWidth(empty, 1.0F), adPlaceholderColor, 0L,
                    null, 0L, new TextAlignment(3), alignmentConfig.noteLineHeight, 0, false, 0, 0, null,
                    ghostButtonTextStyle, composer, 48, 0, 127992);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.noteSpacing), composer, 0);
            // startY & 0x7e passes the first two slots (title and subtitle) in place. startY >> 3
            // & 0x1c00 moves haloFillSeed's slot (bits 13–15) into renderIconRow's spec slot (bits
            // 10–12). The style slot is left at 0, so renderIconRow compares it itself.
            renderIconRow(smallHorizontalPromoTokens, touchVisitTimeThresholdSeconds, alignmentConfig, haloFillSeed,
                    null, composer, startY & 0x7e | startY >> 3 & 0x1c00);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.cardSpacing), composer, 0);
            // startY >> 9 moves the showDivider slot (bits 10–12) into the first slot, and startY
            // >> 18 moves verticalArrangement's slot (bits 22–24) into the second. The two
            // dimension resources become the toggle's corner radius and minimum height.
            renderToggleRow(showDivider, verticalArrangement, touchTimeLabelSpacing, textPadding, null, composer,
                    startY >> 9 & 0xe | startY >> 18 & 0x70);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.toggleSpacing), composer, 0);
            String actionLabel = StringResources_androidKt.stringResource(2131951790, composer, 0);
            long actionColor = ((ThemeColors) composer.consume(colorsLocal)).primary;
            TextStyle smallTextStyle2 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            long textFontSize = TextUnits.sp(14);
            long letterSpacing = TextUnits.sp(20);
            FontWeight medium = FontWeight.Companion.getMedium();
            // The action text is full width, clipped to corners of radius iconSize, made clickable
            // with horizontalAlignment as its click callback, and padded vertically by a dimension
            // resource. It is drawn in the primary color at 14sp with a line height of 20sp, in
            // medium weight.
            TextComposables.text(actionLabel,
                    Ac4Util.padding(ClickableModifiers.clickable(
                            ModifierHelpers2.clip(SizeKt.fillMaxWidth(empty, 1.0F),
                                    RoundedCornerShapes.roundedCornerShape(iconSize)),
                            false, null, null, horizontalAlignment, 15), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(2131165313, composer, 0), 1),
                    actionColor, textFontSize, medium, 0L, new TextAlignment(3), letterSpacing, 0, false, 0, 0, null,
                    smallTextStyle2, composer, 1597440, 48, 127912);
            SpacerKt.Spacer(ModifierFactory.height(empty, alignmentConfig.buttonSpacing), composer, 0);
            String footerLabel = StringResources_androidKt.stringResource(2131951794, composer, 0);
            TextStyle footerStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            TextComposables.text(footerLabel, Ac4Util.padding(SizeKt.fillMaxWidth(empty, 1.0F), startPadding,
                    0.0F, 2), adPlaceholderColor, 0L, null, 0L, new TextAlignment(3), alignmentConfig.footerLineHeight,
                    0, false, 0, 0, null, footerStyle, composer, 0, 0, 127992);
            // Closes the column node opened by startReusableNode; every child above is emitted
            // inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoPanelRestartLambda(smallHorizontalPromoTokens, touchVisitTimeThresholdSeconds,
                    isVisitFromSearchCpc, showDivider, haloFillSeed, shadowElevation, tonalElevation,
                    verticalArrangement, horizontalAlignment, alignment, changed));
        }
    }

    /**
     * Renders a 48dp clickable box with a rippled icon; the icon is dimmed when not selected.
     */
    public static final void renderIconButton(Function1 onClick, boolean enabled, boolean selected,
            int contentDescription, String modifier, Modifier buttonModifier, IconDimensions icon, Composer composer,
            int iconSize, int changed) {
        // iconSize is tested with the slot masks, so it carries the change mask. changed carries
        // the defaults bits, and its bit 0x40 marks that icon was not supplied.
        composer.startRestartGroup(-961758107);
        int clickChanged;
        // Slots for the seven parameters run from 0xe to 0x380000; each uses the same
        // unchanged/changed encoding.
        if ((iconSize & 6) == 0) {
            clickChanged = (composer.changedInstance(onClick) ? 4 : 2) | iconSize;
        } else {
            clickChanged = iconSize;
        }
        if ((iconSize & 0x30) == 0) {
            clickChanged |= composer.changed(enabled) ? 32 : 16;
        }
        if ((iconSize & 0x180) == 0) {
            clickChanged |= composer.changed(selected) ? 256 : 128;
        }
        if ((iconSize & 0xc00) == 0) {
            clickChanged |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        if ((iconSize & 0x6000) == 0) {
            clickChanged |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & iconSize) == 0) {
            clickChanged |= composer.changed(buttonModifier) ? 131072 : 65536;
        }
        IconDimensions resolvedIcon;
        // When the icon is defaulted (changed bit 0x40), it is treated as unchanged (524288)
        // without comparing the passed value.
        if ((0x180000 & iconSize) == 0) {
            int iconFlag;
            if ((changed & 0x40) == 0) {
                resolvedIcon = icon;
                if (composer.changed(icon)) {
                    iconFlag = 1048576;
                } else {
                    iconFlag = 524288;
                }
            } else {
                resolvedIcon = icon;
                iconFlag = 524288;
            }
            clickChanged |= iconFlag;
        } else {
            resolvedIcon = icon;
        }
        // 0x92493 and 599186 (0x92492) test the force bit and the seven "unchanged" bits.
        if (composer.shouldExecute((0x92493 & clickChanged) != 599186, clickChanged & 1)) {
            composer.startDefaults();
            // When the defaults were already evaluated and are still valid, the block is skipped.
            // The icon slot bits are still cleared if the icon was defaulted, so they do not feed
            // later comparisons.
            if ((iconSize & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed & 0x40) != 0) {
                    clickChanged &= ~0x380000;
                }
            } else if ((changed & 0x40) != 0) {
                // A defaulted icon becomes 27 by 27, and its slot bits are cleared because the
                // value no longer comes from the caller.
                resolvedIcon = new IconDimensions(27.0F, 27.0F);
                // ~0x380000 clears all three bits of the icon slot.
                clickChanged &= ~0x380000;
            }
            composer.endDefaults();
            // The interaction source comes from the slot table when one is stored. Otherwise
            // rememberInteractionSource supplies it, and the same source drives both the clickable
            // and the ripple indication below.
            Object iconClickable = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (iconClickable == empty
                    ? InteractionSources.rememberInteractionSource(composer) : iconClickable);
            // The touch target is 48 by 48 on buttonModifier, independent of the icon's own size.
            Modifier iconColor = ModifierFactory.size(buttonModifier, 48.0F);
            // The click lambda is rebuilt only when enabled (slot 32) or onClick (slot 4) changed,
            // or on first composition; otherwise the remembered instance is reused.
            int clickLambdaChanged = ((clickChanged & 0x70) == 32 ? 1 : 0) | ((clickChanged & 0xe) == 4 ? 1 : 0);
            Object clickLambda = composer.rememberedValue();
            if (clickLambdaChanged != 0 || clickLambda == empty) {
                clickLambda = new ToggleCallbackLambda(onClick, enabled, (byte) 5);
                composer.updateRememberedValue(clickLambda);
            }
            // selected is passed into the clickable alongside the interaction source, and the
            // remembered lambda is its action.
            Modifier clickableModifier = ClickableModifiers.clickableWithInteraction(iconColor, interactionSource,
                    null, selected, null, null, (Function0) clickLambda, 24);
            Alignment iconPadding = Alignment.Companion.getCenter();
            MeasurePolicy rowMeasure = BoxKt.maybeCachedBoxMeasurePolicy(iconPadding, false);
            int densityValue = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierObj = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, densityValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyKeyHash(composer);
            ComposeNodeOps.set(composer, modifierObj, ComposeUiNode.Companion.getSetModifier());
            float iconWidth = resolvedIcon.width;
            float iconHeight = resolvedIcon.height;
            // The icon box is sized from the resolved icon, for example 27 by 27 by default. The
            // ripple is drawn on this box, not on the 48dp target, using the shared interaction
            // source.
            Modifier boxModifier = ModifierHelpers.indication(
                    ModifierFactory.size(Modifier.Companion, iconWidth, iconHeight),
                    interactionSource, Ripples.ripple(25.0F, 4, 0L, false));
            Modifier iconModifier = BoxScopeInstance.INSTANCE.align(boxModifier, iconPadding);
            // Shifting right by 9 moves contentDescription's slot (bits 10–12) into the first slot
            // for painterResource. The String parameter's slot (bits 13–15) lands in 0x70 for the
            // icon call.
            int shiftedChanged = clickChanged >> 9;
            Painter painter = PainterResources_androidKt.painterResource(contentDescription,
                    composer, shiftedChanged & 0xe);
            long tint;
            // A selected icon uses onSurface as is; otherwise onSurface at 30% alpha, for example
            // full onSurface becomes a faded copy with alpha 0.3.
            if (selected) {
                composer.startReplaceGroup(-1366616582);
                tint = ((ThemeColors) composer.consume(LocalColors.local)).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366549777);
                tint = ColorKt2.withAlpha(0.3F, ((ThemeColors) composer.consume(LocalColors.local)).onSurface);
                composer.endReplaceGroup();
            }
            // The int contentDescription is the painter's resource id, and the String parameter
            // named modifier is passed as the icon's second argument.
            IconComposables.icon(painter, modifier, iconModifier, tint, composer, 8 | shiftedChanged & 0x70, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores resolvedIcon, so a restart keeps the 27 by 27 default
            // rather than re-running the defaults logic.
            scope.updateScope(new IconButtonRestartLambda(onClick, enabled, selected, contentDescription, modifier,
                    buttonModifier, resolvedIcon, iconSize, changed));
        }
    }

    /**
     * Copies the items of the source into a list.
     */
    public static final List itemsAsList(ItemSource source) {
        // toList builds a new list from the items iterable, so later changes to the source's items
        // do not appear in the result.
        return CollectionsKt.toList((Iterable) source.getItems());
    }

    /**
     * Reports whether a semantics node's configuration holds the marker key. Presence of the key
     * counts even if its value is empty or false, since only contains is checked.
     */
    public static final boolean hasMarkerProperty(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        SemanticsPropertyKey key = SemanticsKeys.marker;
        return config.contains(key);
    }

    /**
     * Interleaves the characters of both strings; the first may be at most one character longer.
     */
    public static String interleave(String first, String second) {
        // The length difference must be 0 or 1. For example, "abc" with "de" gives 1 and is
        // accepted, while "ab" with "abc" gives -1 and is rejected.
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            int length = first.length();
            int capacity = second.length() + length;
            StringBuilder builder = new StringBuilder(capacity);
            // Each character of the first string is followed by the character of the second at the
            // same index, if there is one. For example, "abc" and "de" give "adbec", and two empty
            // strings give "".
            for (int i = 0; i < first.length(); i++) {
                builder.append(first.charAt(i));
                // This guard matters only when the first string is one character longer; on its
                // last index the second string has no character left.
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }
            return builder.toString();
        }
        // Invalid lengths are logged, and null is returned instead of throwing, so callers must
        // check for null.
        ErrorLog.error("Invalid input received");
        return null;
    }

    /**
     * Returns a copy of the intent aimed at the resolved activity.
     */
    public static final Intent withComponent(Intent intent, ResolveInfo info) {
        // The copy constructor keeps the original intent unchanged; only the copy gets an explicit
        // component.
        Intent targeted = new Intent(intent);
        ActivityInfo activityInfo = info.activityInfo;
        // The package and the activity name both come from the resolved activity info, so the copy
        // targets exactly that activity.
        targeted.setClassName(activityInfo.packageName, activityInfo.name);
        return targeted;
    }

    /**
     * The configuration values of a container by name (ConfigMapper mode 3): each entry's value,
     * in the container's order. The original body is not shown.
     */
    public static final java.util.Map extract(EntryContainer container) {
        // A LinkedHashMap keeps the iteration order of the entries map. Keys cannot repeat because
        // they come from a map.
        java.util.Map values = new java.util.LinkedHashMap();
        // The container is cast to MapEntryContainer, so passing any other container type throws
        // ClassCastException.
        for (java.util.Map.Entry<String, ConfigEntry> entry : ((MapEntryContainer) container).entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().value);
        }
        return values;
    }

}
