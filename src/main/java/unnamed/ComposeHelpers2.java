/*
 * Builds several Jetpack Compose pieces by driving the Composer directly, plus small Android
 * helpers for preferences, bundles and localized text. Each composable follows one cycle: open a
 * restart group, merge the caller's changed mask with its own parameter checks into a dirty mask,
 * then either emit layout nodes or skip to the group end. Each then registers a restart lambda
 * that re-invokes it with the original arguments. TitleWithSubtitle draws a promo card and calls
 * TitleBadge for its badge. PortraitVideoPlaybackWrap resolves every label through
 * getLocalizedString, which maps the app's language-code resource to one of up to six text
 * variants.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Declared abstract and holding only static members, so it works as a namespace of helpers rather
 * than as a base type.
 */
public abstract class ComposeHelpers2 {
    public static UiModeManager uiModeManager;

    /**
     * Emits one layout node whose two children are the given lambdas, measured by a
     * SpacedSlotMeasurePolicy that puts a 10 dp gap between them, converted to whole pixels for
     * the current density.
     */
    public static final void SlotPairLayout(ComposableLambda restartableComposableLambda, ComposableLambda restartableComposableLambda2, Composer composer, int changed) {
        Integer contentChanged = 6;
        composer.startRestartGroup(1425871489);
        // The caller's mask fills the low bits. The third slot gets 256 (different) or 128 (same)
        // from checking the constant 10 dp, so after the first composition it reads 128.
        int dirty = (composer.changed(10.0F) ? 256 : 128) | changed;
        // Each parameter slot is three bits starting at bit 1: 0b001 means same, 0b010 different,
        // 0b011 static. 0x93 masks bit 0 plus the "same" bit of slots 0 to 2, and 146 is 2+16+128.
        // So the body is skipped only when all three slots report same and the force bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The pixel value is truncated by the int cast. At density 2.75, 10 dp is 27.5 px and
            // becomes 27.
            int spacing = (int) DensityPx.toPx((Density) composer.consume(UiCompositionLocals.localDensity), 10.0F);
            boolean spacingChanged = composer.changed(spacing);
            Object remembered = composer.rememberedValue();
            // The measure policy is rebuilt only on first composition or when the pixel gap
            // changes, for example after a density change. Otherwise the remembered instance is
            // reused, so the node does not see a new policy on every recomposition.
            if (spacingChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SpacedSlotMeasurePolicy(spacing);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            // The compound key hash, the current composition locals and the materialized modifier
            // are collected before the node opens, because the setters below write them onto the
            // node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeNodeHelper.companion.getClass();
            // A new node is created only while the composer is inserting new content. On
            // recomposition the existing node at this position is reused and only its properties
            // are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters write the policy, locals, key hash and then the modifier. The same order
            // is used for every node this class emits.
            ComposeNodeOps.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyPending(composer);
            ComposeNodeOps.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // Both children get mask 6, which is 0b011 in slot 0 and marks that slot as static for
            // them.
            restartableComposableLambda.invoke(composer, contentChanged);
            restartableComposableLambda2.invoke(composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // scope then stores a lambda carrying both slots and the caller's original mask, so a
        // restart re-runs this function with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestartLambda((byte) 18, changed, restartableComposableLambda, restartableComposableLambda2));
        }
    }


    /**
     * The promo title block as the small vertical promo card (MiscUtils.renderPromoCard) calls it,
     * with the content's TitleBadge: the same block as TitleWithSubtitle, whose badge model holds
     * the badge's style and label.
     */
    public static final void promoContent(String str, PromoImage promoImage, Topic4 topic4, TitleBadge badge,
            Modifier modifier, Function0 function0, Composer composer, int changed) {
        // A null TitleBadge stays null, which sends TitleWithSubtitle down its topic-label branch
        // instead of drawing a badge. Otherwise only the badge's type and label are carried over
        // into the model.
        TitleWithSubtitle(str, promoImage, topic4, badge == null ? null : new TitleBadgeModel(badge.getType(), badge.getLabel()),
                modifier, function0, composer, changed);
    }

    public static final void TitleWithSubtitle(String str, PromoImage promoImage, Topic4 topic4, TitleBadgeModel badge, Modifier modifier, Function0 function0, Composer composer, int changed) {
        // Calling getClass on str and function0 throws a NullPointerException at once if either is
        // null. promoImage, topic4, badge and modifier may be null.
        str.getClass();
        function0.getClass();
        composer.startRestartGroup(-1769722415);
        int dirty;
        // A slot is checked here only when the caller left its bits at zero, meaning unknown. A
        // changed value ORs 4 into slot 0 and an unchanged value ORs 2. Later slots repeat this
        // three bits higher each time: 0x30, 0x180, 0xc00, 0x6000, 0x30000.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets the slot's high bit (0x40 here, 0x200 and 0x1000 below), the
            // parameter is compared by instance identity. Otherwise it is compared with equals.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(promoImage) : composer.changedInstance(promoImage)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(topic4) : composer.changedInstance(topic4)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(badge) : composer.changedInstance(badge)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // function0 is always compared by instance, because lambdas have no useful equals. A
        // changed instance ORs 131072 into the mask and an unchanged one ORs 65536.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(function0) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492, the "same" bit of all six parameter slots with bit 0 clear. So the
        // card is skipped only when every argument is unchanged and no forced recomposition was
        // requested.
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            AppTheme.dimens(composer).getClass();
            AppTheme.dimens(composer).getClass();
            // With no image, the container's aspect ratio falls back to
            // PromoImageDefaults.aspectRatio, so the image area keeps a fixed shape even when
            // empty.
            float aspectRatio = promoImage != null ? promoImage.getMetadata().getAspectRatioData().getContainerAspectRatio() : PromoImageDefaults.aspectRatio;
            Modifier base = Modifier.Companion;
            // The click target wraps the whole card, built on a fresh Modifier rather than the
            // caller's modifier. flags >> 12 & 0x70 moves function0's slot from bits 16 to 18 into
            // slot 1 of the clickable call. For example, 0x20000 (same) becomes 0x20. The trailing
            // 6 marks slot 0 as static.
            Modifier clickable = Animation.clickable(base, function0, null, null, composer, flags >> 12 & 0x70 | 6, 6);
            Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
            // The outer column centers its content vertically and aligns it to the start. The
            // inner column below stacks from the top, so the card's content sits as one block
            // centered in whatever height the card gets.
            MeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeNodeHelper.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeOps.set(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeOps.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeOps.set(composer, keyHashValue, setKeyHash);
            ComposeNodeOps.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeOps.set(composer, outerModifier, setModifier);
            // Window insets come from InsetsLocals and are applied only to the image below, not to
            // the whole card.
            WindowInsets insets = ((InsetsHolder) composer.consume(InsetsLocals.localInsets)).padding;
            MeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, innerPolicy, setMeasurePolicy);
            ComposeNodeOps.set(composer, innerLocals, setLocals);
            // applyCompositeKeyHash stands in for the explicit key-hash set used on the outer
            // node. The inner column's policy, locals and modifier are written in the same order
            // as before.
            CompositeHashHelper.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ComposeNodeOps.set(composer, innerModifier, setModifier);
            // The caller's modifier decorates only the image: inset padding first, then the aspect
            // ratio. With false, the ratio is resolved against width constraints before height
            // constraints.
            Modifier imageModifier = AspectRatioKt.aspectRatio(WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets), aspectRatio, false);
            String topicLabel = null;
            // When promoImage is null, the URL, image ratio and supported widths are all passed as
            // null. The image is still cropped to fill the ratio box built above.
            AsyncImageComposable.image(promoImage != null ? promoImage.getUrl() : null, null, promoImage != null ? Float.valueOf(promoImage.getMetadata().getAspectRatioData().getImageAspectRatioResolved()) : null, promoImage != null ? promoImage.getMetadata().getSupportedWidths() : null,
                    ContentScales.crop, null, imageModifier, null, null, false, null, null, composer, 24624, 0, 4000);
            AppTheme.dimens(composer).getClass();
            SpacerKt.Spacer(ModifierFactory.height(base, 8.0F), composer, 0);
            Unit badgeShown;
            // The badge and the topic label are mutually exclusive. Each branch opens its own
            // replace group with a distinct key, so switching between badge and no badge replaces
            // that part of the slot table instead of misreading the old slots.
            if (badge == null) {
                composer.startReplaceGroup(-164429762);
                composer.endReplaceGroup();
                badgeShown = null;
            } else {
                composer.startReplaceGroup(-164429761);
                // 384 is 0x180, the static pattern in slot 2 for the fixed TypeEnum.Small.
                // Defaults mask 8 tells TitleBadge to use its default modifier for the null passed
                // here.
                TitleBadge(badge.style, badge.text, TypeEnum.Small, null, composer, 384, 8);
                composer.endReplaceGroup();
                badgeShown = Unit.INSTANCE;
            }
            // The topic title is shown only when no badge was drawn. It is also skipped when the
            // topic is null, its title is null, or the title is blank, for example "   ".
            if (badgeShown == null) {
                composer.startReplaceGroup(-164221100);
                if (topic4 != null) {
                    topicLabel = topic4.getTitle();
                }
                if (topicLabel != null && !StringsKt.isBlank(topicLabel)) {
                    composer.startReplaceGroup(1611407363);
                    // The label gets the same 8 dp padding as the title below, so the two lines
                    // stay aligned.
                    Modifier labelModifier = Ac4Util.paddingWithDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 10);
                    BasicTextComposable.text(topic4.getTitle(), labelModifier, AppTheme.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, AppTheme.typography(composer).labelSmall, composer, 0,
                            24960, 110584);
                    AppTheme.dimens(composer).getClass();
                    SpacerKt.Spacer(ModifierFactory.height(base, 2.0F), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An empty group still has its own key, so the blank-topic case keeps a slot
                    // structure apart from the labelled case.
                    composer.startReplaceGroup(1612024325);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(964527484);
                composer.endReplaceGroup();
            }
            // flags & 0xe passes str's own slot straight through. 0x30 marks the constant 3 in
            // slot 1 as static.
            ComposeUtilsKt.titleText(str, 3, Ac4Util.paddingWithDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 10), composer, flags & 0xe | 0x30, 0);
            AppTheme.dimens(composer).getClass();
            SpacerKt.Spacer(ModifierFactory.height(base, 8.0F), composer, 0);
            // The first endNode closes the inner column and the second closes the outer clickable
            // column, in the reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed value, not the merged flags,
            // so a restart re-checks the parameters itself.
            scope.updateScope(new TitleRestartLambda(str, promoImage, topic4, badge, modifier, function0, changed, (byte) 0));
        }
    }

    /**
     * Draws text over a translucent scrim at the bottom of a column. Above the text sits a
     * centered box holding a one-third-height scrim band and the badge icon.
     */
    public static final void LabelWithIcon(String str, TitleBadgeInfo badgeInfo, IconSpec iconSpec, float heightFraction, float alpha, Composer composer, int changed) {
        str.getClass();
        composer.startRestartGroup(1871587311);
        // 0x6c00 sets the static pattern 0b011 in slot 3 (0xc00) and slot 4 (0x6000), so
        // heightFraction and alpha are never compared. Only str, badgeInfo and iconSpec are
        // checked.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(badgeInfo) ? 32 : 16) | (composer.changed(iconSpec) ? 256 : 128) | 0x6c00;
        // 9362 is 0x2492, the "same" bits of slots 0 to 4. The body is skipped only when the three
        // checked parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppTheme.dimens(composer).getClass();
            // The scrim is the theme's inverseSurface at 70% alpha. It is shared by the top band
            // and the text background, so both use the same tint.
            long scrimColor = ColorKt2.copyAlpha(0.7F, AppTheme.colors(composer).inverseSurface);
            Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
            // Bottom arrangement pushes the box and the text to the lower edge of the column.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), horizontal, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeNodeHelper.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeOps.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeOps.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeOps.set(composer, keyHashValue, setKeyHash);
            ComposeNodeOps.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeOps.set(composer, columnModifier, setModifier);
            // The inner box centers its children. false means it does not pass its minimum size
            // constraints on to them.
            MeasurePolicy boxPolicy = ComposeRunner.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeOps.set(composer, boxLocals, setLocals);
            CompositeHashHelper.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeNodeOps.set(composer, boxModifier, setModifier);
            // This band fills a third of the box's available height with the scrim color.
            BackgroundBox.box(0, scrimColor, composer, SizeKt.fillMaxHeight(base, 0.33333334F));
            // dirty >> 3 & 0x7e moves badgeInfo's slot (bits 4 to 6) and iconSpec's slot (bits 7
            // to 9) down into slots 0 and 1 of badgeIcon's mask. For example, 0x90 becomes 0x12.
            SharedUtils3.badgeIcon(badgeInfo, iconSpec, Ac4Util.padding(base, 16.0F, 0.0F, 2), composer, dirty >> 3 & 0x7e);
            composer.endNode();
            long textColor = AppTheme.colors(composer).inverseOnSurface;
            TextStyle textStyle = AppTheme.textStyles(composer).body.medium;
            // The text row takes the full width with the same scrim behind it. Its padding is 16
            // dp on the sides and bottom and 4 dp on top.
            Modifier background = BackgroundModifiers.background(SizeKt.fillMaxWidth(base, 1.0F), scrimColor, Shapes.rectangle);
            AppTheme.dimens(composer).getClass();
            Modifier padded = Ac4Util.padding(background, 16.0F, 4.0F, 16.0F, 16.0F);
            // After a full run, heightFraction and alpha hold 1/3 and 0.7. Those are the values
            // the restart lambda below stores, whatever the caller passed.
            heightFraction = 0.33333334F;
            // dirty & 0xe forwards str's slot as slot 0 of the text call.
            BasicTextComposable.text(str, padded, textColor, 0L, null, 0L, null, 0L, 2, false, 0, 0, null, textStyle, composer, dirty & 0xe, 384, 126968);
            composer.endNode();
            alpha = 0.7F;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the caller's original mask together with the current
            // heightFraction and alpha.
            scope.updateScope(new LabelRestartLambda(str, badgeInfo, iconSpec, heightFraction, alpha, changed));
        }
    }

    /**
     * Draws a badge label inside a top-start box tagged "TitleBadge". It picks one of four text
     * composables by the style's and the type's ordinals. Any other ordinal of either enum throws.
     */
    public static final void TitleBadge(BadgeStyle style, String str, TypeEnum type, Modifier modifier, Composer composer, int changed, int defaults) {
        style.getClass();
        str.getClass();
        composer.startRestartGroup(1923326786);
        int dirty;
        if ((changed & 6) == 0) {
            // Enums are compared through their ordinals, so two badges of the same style read as
            // unchanged even when the instances differ.
            dirty = (composer.changed(style.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 256 : 128;
        }
        // Bit 3 of defaults (value 8) marks modifier as defaulted. Its slot is then set static
        // (0xc00) instead of being compared.
        int modifierDefault = defaults & 8;
        int flags;
        if (modifierDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        // 1170 is 0x492, the "same" bits of the four parameter slots.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (modifierDefault != 0) {
                // The default Modifier is applied only when the body runs. On a skip, modifier
                // keeps what the caller passed, and that value goes to the restart lambda.
                modifier = Modifier.Companion;
            }
            // The test tag sits on the box, so tests can find any badge style by the tag
            // "TitleBadge".
            Modifier tagged = TestTagKt.testTag(modifier, "TitleBadge");
            MeasurePolicy measurePolicy = ComposeRunner.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, tagged);
            ComposeNodeHelper.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeOps.applyPending(composer);
            ComposeNodeOps.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            int ordinal = style.ordinal();
            // Ordinal 0 and ordinal 1 of the style each open their own replace group, so a change
            // of style swaps the whole subtree.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any style ordinal other than 0 or 1 ends composition with the exception from
                    // unexpectedBranch. The same holds below for a type ordinal other than 0 or 1.
                    throw FragmentTransaction0.unexpectedBranch(2141049541, composer, false);
                }
                composer.startReplaceGroup(1948327343);
                int typeOrdinal = type.ordinal();
                if (typeOrdinal != 0) {
                    if (typeOrdinal != 1) {
                        throw FragmentTransaction0.unexpectedBranch(2141059251, composer, false);
                    }
                    composer.startReplaceGroup(2141063387);
                    // flags >> 3 & 0xe moves str's slot (bits 4 to 6) into slot 0 of the callee.
                    // For example, 0x20 (same) becomes 0x4 shifted to 0x2... more precisely 0x10
                    // becomes 0x2 and 0x20 becomes 0x4.
                    JsonUtils.badgeTitle(str, composer, flags >> 3 & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2141060955);
                    TreeUtils.badgeCaption(str, composer, flags >> 3 & 0xe);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1948082071);
                int typeOrdinal = type.ordinal();
                if (typeOrdinal != 0) {
                    if (typeOrdinal != 1) {
                        throw FragmentTransaction0.unexpectedBranch(2141051339, composer, false);
                    }
                    composer.startReplaceGroup(2141055351);
                    SharedHelpers.badgeLabel(str, composer, flags >> 3 & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2141053047);
                    MiscUtils4.badgeText(str, composer, flags >> 3 & 0xe);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved modifier is saved so the restart lambda can pass it back along with the
        // original defaults mask.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestartLambda(style, str, type, finalModifier, changed, defaults, (byte) 1));
        }
    }

    /**
     * Draws a full-screen gradient page with a centered title, a subtitle and an optional button.
     * Clicks and semantics actions go to onEvent. applySemantics adds one extra semantics block on
     * top.
     */
    public static final void PortraitVideoPlaybackWrap(WrapPageTitleUiState state, Function1 onEvent, boolean applySemantics, Composer composer, int changed) {
        onEvent.getClass();
        composer.startRestartGroup(1157524101);
        // All three parameters are always checked here, whatever the caller's bits say. onEvent is
        // compared by instance.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | (composer.changed(applySemantics) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The gradient depends on the theme variant's ordinal. Ordinals 1, 2, 4, 5, 6 and 7
            // each have a fixed start and end color, and any other ordinal uses the theme surface
            // for both ends, which gives a flat fill.
            int ordinal = ((ThemeVariant) composer.consume(ThemeLocals.localThemeVariant)).ordinal();
            Pair pair;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                if (ordinal != 7) {
                                    // Only this branch reads theme colors inside its group, so the
                                    // group keeps those reads apart from the fixed-color branches.
                                    composer.startReplaceGroup(-15848691);
                                    long surface = ThemeValues.colors(composer).surface;
                                    ColorKt2 startColor = new ColorKt2(surface);
                                    long surface2 = ThemeValues.colors(composer).surface;
                                    ColorKt2 endColor = new ColorKt2(surface2);
                                    pair = new Pair<>(startColor, endColor);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-15850485);
                                    composer.endReplaceGroup();
                                    // The fixed-color branches open and close their group before
                                    // building colors, because they read nothing from the
                                    // composer.
                                    long start = SuccessContent.color(4278199129L);
                                    ColorKt2 startColor = new ColorKt2(start);
                                    long end = SuccessContent.color(4278256939L);
                                    ColorKt2 endColor = new ColorKt2(end);
                                    pair = new Pair<>(startColor, endColor);
                                }
                            } else {
                                composer.startReplaceGroup(-15856821);
                                composer.endReplaceGroup();
                                long start = SuccessContent.color(4280690463L);
                                ColorKt2 startColor = new ColorKt2(start);
                                long end = SuccessContent.color(4279045892L);
                                ColorKt2 endColor = new ColorKt2(end);
                                pair = new Pair<>(startColor, endColor);
                            }
                        } else {
                            composer.startReplaceGroup(-15852597);
                            composer.endReplaceGroup();
                            long start = SuccessContent.color(4284878336L);
                            ColorKt2 startColor = new ColorKt2(start);
                            long end = SuccessContent.color(4282319361L);
                            ColorKt2 endColor = new ColorKt2(end);
                            pair = new Pair<>(startColor, endColor);
                        }
                    } else {
                        composer.startReplaceGroup(-15858869);
                        composer.endReplaceGroup();
                        long start = SuccessContent.color(4283106063L);
                        ColorKt2 startColor = new ColorKt2(start);
                        long end = SuccessContent.color(4280484107L);
                        ColorKt2 endColor = new ColorKt2(end);
                        pair = new Pair<>(startColor, endColor);
                    }
                } else {
                    composer.startReplaceGroup(-15860885);
                    composer.endReplaceGroup();
                    long start = SuccessContent.color(4282122543L);
                    ColorKt2 startColor = new ColorKt2(start);
                    long end = SuccessContent.color(4279435296L);
                    ColorKt2 endColor = new ColorKt2(end);
                    pair = new Pair<>(startColor, endColor);
                }
            } else {
                composer.startReplaceGroup(-15854677);
                composer.endReplaceGroup();
                long start = SuccessContent.color(4279567919L);
                ColorKt2 startColor = new ColorKt2(start);
                long end = SuccessContent.color(4280749398L);
                ColorKt2 endColor = new ColorKt2(end);
                pair = new Pair<>(startColor, endColor);
            }
            // The pair is unpacked into a two-element array in order, first color then second, and
            // becomes a linear gradient. Swapping the pair's order would reverse the gradient.
            ColorKt2[] gradientColors = new ColorKt2[2];
            ColorKt2 first = (ColorKt2) pair.getFirst();
            long firstValue = first.value;
            gradientColors[0] = first;
            ColorKt2 second = (ColorKt2) pair.getSecond();
            long secondValue = second.value;
            gradientColors[1] = second;
            List colorList = kotlin.collections.CollectionsKt.listOf(gradientColors);
            androidx.compose.ui.graphics.Brush gradient = BrushFactory.linearGradient(colorList);
            Modifier base = Modifier.Companion;
            // The gradient fills the whole available size, and the page is tagged for tests before
            // semantics are added.
            Modifier tagged = TestTagKt.testTag(BackgroundModifiers.background(SizeKt.fillMaxSize(base, 1.0F), gradient), "PortraitVideoPlaybackWrapPage");
            int onEventBits = dirty & 0x70;
            int stateBits = dirty & 0xe;
            // onEventBits == 32 and stateBits == 4 mean those slots read "different". Either one
            // rebuilds the semantics lambda so it never holds a stale state or callback.
            int eventChanged = (onEventBits == 32 ? 1 : 0) | (stateBits != 4 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (eventChanged != 0 || remembered == empty) {
                remembered = new EventSemanticsLambda(onEvent, state, (byte) 26);
                composer.updateRememberedValue(remembered);
            }
            // The semantics are attached with the same tag as the page.
            Modifier semanticsModifier = JsonUtils.semanticsWithTag(tagged, "PortraitVideoPlaybackWrapPage", null, (Function1) remembered, 10);
            Modifier extraModifier;
            if (applySemantics) {
                composer.startReplaceGroup(-490545579);
                Object rememberedSemantics = composer.rememberedValue();
                // This lambda has no keys, so it is built once and reused for as long as the
                // branch stays in composition.
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new ClearSemanticsLambda((byte) 8);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                extraModifier = SemanticsModifierKt.semantics(base, false, (Function1) rememberedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-490468947);
                composer.endReplaceGroup();
                extraModifier = base;
            }
            // The extra semantics are chained after the tagged semantics modifier. With
            // applySemantics false, the chain ends in the plain Modifier and adds nothing.
            Modifier combined = semanticsModifier.then(extraModifier);
            // Bottom-center alignment places the content column at the lower middle of the
            // full-screen box.
            MeasurePolicy boxPolicy = ComposeRunner.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, combined);
            ComposeNodeHelper.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeOps.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeOps.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeOps.set(composer, keyHashValue, setKeyHash);
            ComposeNodeOps.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeOps.set(composer, boxModifier, setModifier);
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            CompositionLocal dimensionsLocal = DimensionsFactory.localDimensions;
            Dimens dimens = ((DimensionsHolder) composer.consume(dimensionsLocal)).dimens;
            Modifier padded = Ac4Util.padding(fullWidth, 16.0F);
            Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The column fills the width with 16 dp padding and centers each child horizontally.
            // 48 marks slot 1 as static for the column policy.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeOps.set(composer, columnLocals, setLocals);
            CompositeHashHelper.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeOps.set(composer, columnModifier, setModifier);
            WrapPageTitle title = state.title;
            // The title passes all six variants in the order getLocalizedString expects. Each
            // variant after the first may be null and then falls back to the English text.
            String titleText = getLocalizedString(title.getEnglish(), title.getWelsh(), title.getArabic(), title.getSpanish(), title.getHindi(), title.getRussian(), composer);
            long titleColor = ThemeValues.colors(composer).onSurface;
            TextStyle titleStyle = ((TypographyHolder) composer.consume(TypographyLocals.localTypography)).typography.titleLarge;
            // TextAlign(3) is Compose's Center, so multi-line titles stay centered within the
            // column.
            BasicTextComposable.text(titleText, null, titleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
            Dimens dimensAfterTitle = ((DimensionsHolder) composer.consume(dimensionsLocal)).dimens;
            SpacerKt.Spacer(ModifierFactory.height(base, 8.0F), composer, 0);
            WrapPageTitle subtitle = state.subtitle;
            String subtitleText = getLocalizedString(subtitle.getEnglish(), subtitle.getWelsh(), subtitle.getArabic(), subtitle.getSpanish(), subtitle.getHindi(), subtitle.getRussian(), composer);
            long subtitleColor = ThemeValues.colors(composer).onSurfaceVariant;
            TextStyle subtitleStyle = ThemeValues.typography(composer).bodyMedium;
            BasicTextComposable.text(subtitleText, null, subtitleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);
            WrapPageButton button = state.button;
            // With no button in the state, only an empty group is emitted, and no extra spacing
            // follows the subtitle.
            if (button == null) {
                composer.startReplaceGroup(-127276618);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-127276617);
                Dimens dimensBeforeButton = ((DimensionsHolder) composer.consume(dimensionsLocal)).dimens;
                SpacerKt.Spacer(ModifierFactory.height(base, 32.0F), composer, 0);
                // Only the default text and the first variant are supplied. For any language whose
                // variant lies beyond the first, the button shows the default text.
                String buttonText = getLocalizedString(button.defaultText, button.firstVariant, null, null, null, null, composer);
                Modifier buttonModifier = TestTagKt.testTag(base, "PortraitVideoPlaybackWrapPageButton");
                PaddingValues contentPadding = ChipDefaults.defaultContentPadding;
                ButtonColors buttonColors = ChipDefaults.buttonColors(ThemeValues.colors(composer).primary, ThemeValues.colors(composer).onPrimary, 0L, 0L, composer, 12);
                boolean onEventChanged = onEventBits == 32;
                // The click lambda is rebuilt when the localized text changes or when onEvent or
                // state read "different". This keeps it in step with what the button shows.
                boolean clickChanged = composer.changed(buttonText) | onEventChanged | stateBits == 4;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ButtonClickLambda(onEvent, buttonText, state, (byte) 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                // The button content is a remembered composable lambda keyed by its own group key,
                // so the same lambda instance survives recompositions.
                Activity2.button((Function0) rememberedClick, buttonModifier, false, null, buttonColors, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-316910814, true, new TextContentLambda(buttonText, (byte) 18), composer, 54), composer, 805306416, 492);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // These two endNode calls close the column and then the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the caller's original mask, so a restart runs all three
            // parameter checks again.
            scope.updateScope(new WrapPageRestartLambda(state, onEvent, applySemantics, changed));
        }
    }

    /** The view model creation extras of owner (the compiled viewModel() default), as ComposeUtilsKt reads them here. */
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return ViewModelExtras.defaultExtras(owner);
    }

    public static PreferenceStore createPreferences(Context context) {
        context.getClass();
        // Always goes through the application context, so the store does not hold on to an
        // Activity. The cast throws ClassCastException if that context is not an Application.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        Context application = (Application) applicationContext;
        // The file name is the package name plus "_preferences", opened in mode 0 (private), for
        // example "com.example.app_preferences". That is the same file Android uses for default
        // shared preferences.
        return new PreferenceStore(Objects.requireNonNull(application.getSharedPreferences(application.getPackageName() + "_preferences",
                0)));
    }


    public static final void putParcelableList(Bundle bundle, String str, List list) {
        // A null list throws at once. A list that is already an ArrayList is put as is, so the
        // bundle shares that instance with the caller. Any other list is copied into a new
        // ArrayList.
        list.getClass();
        List values = (List) (Collection) list;
        bundle.putParcelableArrayList(str, values instanceof ArrayList ? (ArrayList) values : new ArrayList<>(values));
    }

    public static final void putStringList(Bundle bundle, String str, List list) {
        // Same reuse-or-copy rule as the parcelable version, for a list of strings.
        list.getClass();
        List values = (List) (Collection) list;
        bundle.putStringArrayList(str, values instanceof ArrayList ? (ArrayList) values : new ArrayList<>(values));
    }


    // Picks the variant for the app's language by its ordinal, falling back to the default text.
    public static final String getLocalizedString(String defaultText, String firstVariant, String secondVariant, String thirdVariant, String fourthVariant, String fifthVariant, Composer composer) {
        // defaultText and firstVariant must be non-null, and this check throws if they are not.
        // The other four variants may be null and then fall back to defaultText.
        defaultText.getClass();
        firstVariant.getClass();
        // The language code is read from a string resource, so it follows the resource
        // configuration in effect during composition and is re-read on each call.
        String languageCode = StringResources_androidKt.stringResource(2131952470, composer, 0);
        // This is a string switch. Each hash picks a candidate code and equals confirms it. For
        // example, "ar" hashes to 97*31+114 = 3121 and gives Arabic. "fr" hashes to 3276, matches
        // no case and gives English.
        int hashCode = languageCode.hashCode();
        Language language;
        if (hashCode != 3121) {
            if (hashCode != 3190) {
                if (hashCode != 3241) {
                    if (hashCode != 3246) {
                        if (hashCode != 3329) {
                            if (hashCode == 3651 && languageCode.equals("ru")) {
                                language = Language.Russian;
                            } else {
                                language = Language.English;
                            }
                        } else if (languageCode.equals("hi")) {
                            language = Language.Hindi;
                        } else {
                            language = Language.English;
                        }
                    } else if (languageCode.equals("es")) {
                        language = Language.Spanish;
                    } else {
                        language = Language.English;
                    }
                } else if (languageCode.equals("en")) {
                    language = Language.English;
                } else {
                    language = Language.English;
                }
            } else if (languageCode.equals("cy")) {
                language = Language.Welsh;
            } else {
                language = Language.English;
            }
        } else if (languageCode.equals("ar")) {
            language = Language.Arabic;
        } else {
            language = Language.English;
        }
        // The variant is chosen by the language's ordinal. 0 returns defaultText, 1 returns
        // firstVariant, and 2 to 5 return the matching variant unless it is null.
        int ordinal = language.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // firstVariant needs no null check, because it was already checked at entry.
                return firstVariant;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // A Language ordinal above 5 reaches this assertion. The null after it
                            // is returned only if the assertion does not throw.
                            Assertions.unreachable();
                            return null;
                        }
                        if (fifthVariant != null) {
                            return fifthVariant;
                        }
                    } else if (fourthVariant != null) {
                        return fourthVariant;
                    }
                } else if (thirdVariant != null) {
                    return thirdVariant;
                }
            } else if (secondVariant != null) {
                return secondVariant;
            }
        }
        // Reached for ordinal 0 and whenever the selected later variant is null.
        return defaultText;
    }




}
