/*
 * Holds many small bodies behind one Function3, with the byte type picking the branch. Most
 * branches are composable lambdas that take a scope, the Composer and change flags. They decide
 * from the flags whether to run, then emit text, an image, a progress indicator or a layout node,
 * or skip to the end of their group. Case 1 is a layout measure function, and cases 6 to 10 only
 * check their argument types. The default returns a new holder inside a replace group; every other
 * branch except case 1 returns Unit.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRoute implements Function3 {
    /**
     * Selects the branch in invoke; fixed for the life of the instance.
     */
    public final byte type;

    public ComposableRoute(byte type) {
        this.type = type;
    }

    // Composable cases run their body when forced (bit 0) or when their parameters changed; otherwise they skip.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte type = this.type;
        // OR-ed into the flags when a parameter reports unchanged, while 4 marks it changed; the
        // two values occupy bits 1 and 2.
        int sameFlag = 2;
        // Factory handed to createNode in every case that builds a layout node while inserting.
        kotlin.jvm.functions.Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
        Modifier.Companion modifier = Modifier.Companion;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (type) {
            case 0:
                {
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    // Flags arrive boxed; a null third throws NullPointerException when unboxed.
                    int flags = (Integer) third;
                    scope.getClass();
                    // The first argument is false only when flags masked with 0x11 equal 16,
                    // meaning bit 4 is set and bit 0 is clear. Flags 16 lets the composer skip,
                    // while flags 0 or 17 run the body.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Shape shape = ShapeDefaults.defaultShape;
                        // The box is clipped to the default shape and sized 64, then given a black
                        // background at half alpha in that same shape, plus a test tag.
                        Modifier sized = SizeModifiers.size(ClipKt.clip(modifier, shape), 64.0F);
                        IndicationSpec indication = IndicationDefaults.defaultIndication;
                        Modifier tagged = TestTagKt.testTag(BackgroundModifiers.background(sized.then(ModifierElements.defaultElement), UiColor.withAlpha(0.5F, UiColor.BLACK), shape), "PortraitVideoPlaybackPlayButton");
                        // The semantics lambda is created once and stored in the slot table; later
                        // passes find it there and reuse that instance instead of allocating
                        // another.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new Function1Lambda((byte) 26);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier semantic = SemanticsModifierKt.semantics(tagged, false, (Function1) remembered);
                        // Centers the child; false leaves minimum constraints unpropagated to it.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // Long.hashCode folds the 64-bit compound key into the int the node
                        // stores.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the node
                        // receives them.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantic);
                        ComposeUiNode.Companion.getClass();
                        // Opens a node group that must be closed by composer.endNode() below. Each
                        // branch either creates a node while inserting or reuses the existing one.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and key hash are set before prepareNode, and the
                        // modifier after it; cases 17, 23 and 26 keep this same order.
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                        NodeUpdater.set(composer, hashCode, NodeSetters.setCompositeKeyHash);
                        NodeUpdater.prepareNode(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        ProvidableCompositionLocal contentColor = androidx.compose.material3.ContentColorKt.getLocalContentColor();
                        long tint = ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).onOverlay;
                        // The content color is provided from the theme's onOverlay value around
                        // the remembered content lambda, so that content reads it.
                        LocalProviders.provide(contentColor.provides(UiColor.box(tint)), ComposableLambdas.remember(1264688606, new ContentLambda((byte) 12), composer), composer, 56);
                        // The provided content is emitted between the node's start and this call,
                        // which makes it the box's child.
                        composer.endNode();
                    } else {
                        // On skip the composer jumps past this group and leaves what it emitted
                        // earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) first;
                    // Measures the child with the constraints passed as third; the layout takes
                    // exactly the child's width and height, and the placement lambda positions
                    // that child.
                    PlaceableNode placeable = PlaceableNode.measure((androidx.compose.ui.layout.Measurable) second, third);
                    return LayoutScope.layout(scope, placeable.width, placeable.height, new LayoutLambda((byte) 6), new PlacementLambda(placeable, (byte) 3));
                }
            case 2:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Text in the theme's secondary-text color and body style, both read from
                        // composition locals through the composer.
                        String text = StringResources_androidKt.stringResource(2131951766, composer, 0);
                        TextStyle style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).body;
                        TextComposables.text(text, null, ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DividerScope scope = (DividerScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // The scope's change is checked only when bits 1 and 2 are both clear: changed
                    // adds 4, unchanged adds 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : sameFlag;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and equals 18 only for bit 4 plus the
                    // unchanged bit 2 with no force bit. So 16 | 2 = 18 may skip, while 16 | 4 =
                    // 20 masks to 16 and runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Draws a full-width box whose height is the divider thickness, after the
                        // padding modifier, filled with the scope's color on a rectangle.
                        BoxKt.Box(BackgroundModifiers.background(SizeModifiers.height(SizeKt.fillMaxWidth(PaddingModifiers.padding(modifier, 0.0F, DividerDimens.verticalPadding, 1), 1.0F), DividerDimens.thickness), scope.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Only the string and composer are given; every other text argument takes
                        // its default.
                        TextComposables.text(StringResources_androidKt.stringResource(2131951753, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Like case 4 but styled with the theme's label typography.
                        TextComposables.text(StringResources_androidKt.stringResource(2131951718, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TypographySet) composer.consume(TypographyLocals.LOCAL)).label, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                // All three arguments are cast to String; a non-String throws ClassCastException,
                // and a null throws NullPointerException.
                java.util.Objects.requireNonNull((String) first); java.util.Objects.requireNonNull((String) second); java.util.Objects.requireNonNull((String) third);
                return Unit.INSTANCE;
            case 7:
                {
                    // These casts only check types: a wrong type throws ClassCastException, but
                    // null arguments pass because casting null always succeeds.
                    String label = (String) first;
                    Integer firstNumber = (Integer) second;
                    Integer secondNumber = (Integer) third;
                    return Unit.INSTANCE;
                }
            case 8:
                // Same null and type checks as case 6.
                java.util.Objects.requireNonNull((String) first); java.util.Objects.requireNonNull((String) second); java.util.Objects.requireNonNull((String) third);
                return Unit.INSTANCE;
            case 9:
                {
                    // Same type-only casts as case 7, so nulls are accepted here too.
                    String label = (String) first;
                    Integer firstNumber = (Integer) second;
                    Integer secondNumber = (Integer) third;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Only the casts and the unboxing of third run, so a null third throws
                    // NullPointerException; nothing is emitted.
                    LazyItemScope item = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Label-styled text for a different string resource; otherwise matches
                        // case 5.
                        TextComposables.text(StringResources_androidKt.stringResource(2131952473, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TypographySet) composer.consume(TypographyLocals.LOCAL)).label, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Unlike most RowScope cases, the scope is used below, so its change state is
                    // folded into the flags before the skip test.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : sameFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The indicator spans 40% of the box width and is centered through the
                        // scope's align.
                        ProgressIndicators.indicator(0, 0L, composer, scope.align(SizeKt.fillMaxWidth(modifier, 0.4F), androidx.compose.ui.Alignment.Companion.getCenter()));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : sameFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The dark placeholder drawable is used when the composer reports a dark
                        // theme, and the light one otherwise.
                        Painter painter = PainterResources_androidKt.painterResource(ThemeUtils.isDarkTheme(composer) ? R.drawable.portrait_video_placeholder_dark : R.drawable.portrait_video_placeholder_light, composer, 0);
                        // Portrait boxes scale the image to fit the width; all others scale it to
                        // fit the height.
                        ContentScale scale = LayoutChecks.isPortrait(scope) ? ContentScales.FIT_WIDTH : ContentScales.FIT_HEIGHT;
                        // In portrait the width is maxWidth times 0.625 when the smaller side is
                        // at most 56, and times 0.55263156 otherwise. For maxWidth 300, maxHeight
                        // 40 gives 187.5 and maxHeight 600 gives about 165.8. Outside portrait the
                        // height is maxHeight times 0.18181819, about 72.7 for 400, and the width
                        // wraps content.
                        ImageKt.Image(painter, null,
                                LayoutChecks.isPortrait(scope)
                                ? SizeModifiers.wrapContentHeight(SizeModifiers.width(modifier,
                                LayoutChecks.maxWidth(scope) * (DpComparisons.compare(Math.min(LayoutChecks.maxWidth(scope), LayoutChecks.maxHeight(scope)), 56.0F) <= 0 ? 0.625F : 0.55263156F)), 3)
                                : SizeModifiers.wrapContentWidth(SizeModifiers.height(modifier, LayoutChecks.maxHeight(scope) * 0.18181819F)), null, scale, 0.0F, null, composer, 56, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Identical to case 2: same string resource, color and style.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        String text = StringResources_androidKt.stringResource(2131951766, composer, 0);
                        TextStyle style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).body;
                        TextComposables.text(text, null, ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        String text = StringResources_androidKt.stringResource(R.string.sign_in_form_heading, composer, 0);
                        TextStyle style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).body;
                        // Text is always white, whatever the theme colors, in the body typography.
                        TextComposables.text(text, null, UiColor.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // There is no skip check, so the text is emitted on every call. The getClass
                    // calls throw NullPointerException for a null first or third.
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    first.getClass();
                    TextComposables.text("Unknown route", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ShapeSet shapes = ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).shapes;
                        // Emits a childless box node of width 46 aligned top-start.
                        Modifier sized = SizeModifiers.width(modifier, 46.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                        ComposeUiNode.Companion.getClass();
                        // Opens the node that endNode closes below; createNode runs while
                        // inserting and useNode otherwise.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, locals, NodeSetters.setLocals);
                        NodeUpdater.set(composer, hashCode, NodeSetters.setCompositeKeyHash);
                        NodeUpdater.prepareNode(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Identical to case 4. Cases 19 to 22 follow the same pattern and differ
                        // only in their string resource.
                        TextComposables.text(StringResources_androidKt.stringResource(2131951753, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        TextComposables.text(StringResources_androidKt.stringResource(2131951734, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        TextComposables.text(StringResources_androidKt.stringResource(2131951739, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        TextComposables.text(StringResources_androidKt.stringResource(2131951707, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        TextComposables.text(StringResources_androidKt.stringResource(2131951775, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // A full-width box of height 200 that centers its single child.
                        Modifier sized = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 200.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        // Locals and key hash are set in one call here, where cases 0 and 17 make
                        // two separate set calls.
                        NodeUpdates.setLocalsAndHash(composer, locals, NodeSetters.setLocals, hashCode, composer);
                        NodeUpdater.prepareNode(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        // Emitted between the node's start and endNode, so the tagged loading
                        // indicator becomes the box's child.
                        ComposeHelpers.loadingIndicator(6, 0, composer, TestTagKt.testTag(modifier, "SEARCH_INLINE_LOADING_VIEW"));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Function2 function = (Function2) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        // The parameter is a function, so changedInstance compares it by instance;
                        // a change adds 4 and no change adds 2.
                        flags |= composer.changedInstance(function) ? 4 : sameFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) == 18 ? false : trueValue, flags & 1)) {
                        // Bits 1 to 3 of the flags go on as the function's own flags, carrying the
                        // change state found above: flags 20 passes 4.
                        function.invoke(composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // This branch emits nothing when it runs; it only calls skipToGroupEnd when
                    // the composer may skip.
                    if (!composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // A full-size box filled with the theme's surface color on a rectangle,
                        // with no children.
                        Modifier filled = BackgroundModifiers.background(SizeKt.fillMaxSize(modifier, 1.0F), ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).surface, RectangleShapeKt.getRectangleShape());
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdates.setLocalsAndHash(composer, locals, NodeSetters.setLocals, hashCode, composer);
                        NodeUpdater.prepareNode(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : falseValue, flags & 1)) {
                        // Same string resource as case 15, but with the default text color and
                        // style.
                        TextComposables.text(StringResources_androidKt.stringResource(R.string.sign_in_form_heading, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Covers 28 and every other unlisted type, including negative bytes.
            default:
                {
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    first.getClass();
                    // The replace group opened with this fixed key must be closed by
                    // endReplaceGroup before returning; it wraps only the holder's creation.
                    composer.startReplaceGroup(-2043615493);
                    // A fresh holder is made on every call; nothing stores it in the slot table
                    // across passes.
                    RememberedHolder holder = new RememberedHolder();
                    composer.endReplaceGroup();
                    return holder;
                }
        }
    }
}
