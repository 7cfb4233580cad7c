/*
 * One Function2 class serving ten composable lambdas plus a fallback, chosen by the variant byte.
 * Each draws an icon, an image, a spacer strip or a divider using color. The first argument is
 * always the Composer. Most variants read the second argument as change flags and draw only when
 * shouldExecute agrees, otherwise skipping to the group end. The (long, int) constructor selects
 * variant 7, and the (byte, long) constructor selects whatever byte it is given.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFrameLambda implements Function2
{
    public final byte variant;
    public final long color;

    public ComposableFrameLambda(final long color, final int variant) {
        this.variant = 7;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The base Modifier that every variant builds its own modifier chain on.
        final Modifier empty = androidx.compose.ui.Modifier.Companion;
        final long color = this.color;
        final boolean defaultFlag = false;
        switch (this.variant) {
            // Any variant byte outside 0 to 9 lands here and draws an icon from a painter
            // resource, described by a string resource and tinted with color.
            default: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest
                // bit; each flag-reading variant repeats this same test.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    IconComposables.Icon(PainterResources_androidKt.painterResource(2131230964, composer, 0), NotificationToggleUtils.getStringResource(2131951796, composer), null, this.color, composer, 8, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws a full-width icon with no content description, its modifier passed through
            // ComposeNotificationUtils.mirrorForRtl.
            case 8: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier mirrored = ComposeNotificationUtils.mirrorForRtl(composer, SizeKt.fillMaxWidth(empty, 1.0f));
                    IconComposables.Icon(PainterResources_androidKt.painterResource(2131231283, composer, 0), null, mirrored, this.color, composer, 56, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ignores the second argument and passes color to colorFill, with flags from
            // Flags.changedFlags(1).
            case 7: {
                final Composer composer = (Composer)o;
                ComposeUtils5.colorFill(color, composer, Flags.changedFlags(1));
                return Unit.INSTANCE;
            }
            // A full-width spacer, padded by paddingSymmetric and then paddingEdges, filled with
            // color at half alpha in a rectangle.
            case 6: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0f);
                    composer.consume(ThemeLocals.LOCAL);
                    SpacerKt.Spacer(BackgroundModifiers.background(PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(fullWidth, 0.0f, 2.0f, 1), 1.0f, 0.0f, 0.0f, 0.0f, 14), UiColor.withAlpha(0.5f, color), RectShapes.RECTANGLE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A full-width strip filled with the solid color.
            case 5: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    SpacerKt.Spacer(BackgroundModifiers.background(SizeKt.fillMaxWidth(empty, 1.0f), color, RectShapes.RECTANGLE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same strip as variants 3 and 5, except that it passes 6 rather than 0 as Spacer's
            // final argument; the ternary reduces to the same test as the others.
            case 4: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2 ? true : defaultFlag, intValue & 0x1)) {
                    SpacerKt.Spacer(BackgroundModifiers.background(SizeKt.fillMaxWidth(empty, 1.0f), color, RectShapes.RECTANGLE), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same full-width solid strip as variant 5.
            case 3: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    SpacerKt.Spacer(BackgroundModifiers.background(SizeKt.fillMaxWidth(empty, 1.0f), color, RectShapes.RECTANGLE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as variant 6 apart from the arguments given to paddingEdges.
            case 2: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier fullWidth = SizeKt.fillMaxWidth(empty, 1.0f);
                    composer.consume(ThemeLocals.LOCAL);
                    SpacerKt.Spacer(BackgroundModifiers.background(PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(fullWidth, 0.0f, 2.0f, 1), 0.0f, 0.0f, 1.0f, 0.0f, 11), UiColor.withAlpha(0.5f, color), RectShapes.RECTANGLE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // An icon with a content description, sized 23 through SizeModifiers.size and tinted
            // with color.
            case 1: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    IconComposables.Icon(PainterResources_androidKt.painterResource(2131230956, composer, 0), NotificationToggleUtils.getStringResource(2131951704, composer), SizeModifiers.size(empty, 23.0f), this.color, composer, 392, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws an Image rather than an Icon, coloring it through a filter from
            // ColorVariantLambda.tint(color, 5).
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131230957, composer, 0), NotificationToggleUtils.getStringResource(2131951706, composer), null, null, null, 0.0f, ColorVariantLambda.tint(color, 5), composer, 8, 60);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A squareDivider in color on a modifier padded through paddingSymmetric(empty, 10, 0,
            // 2).
            case 9: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.consume(ThemeLocals.LOCAL);
                    ComposeUtils.squareDivider(0, color, composer, PaddingModifiers.paddingSymmetric(empty, 10.0f, 0.0f, 2));
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the variant unchanged, so any byte outside 0 to 9 selects the default branch.
     */
    public ComposableFrameLambda(final byte variant, final long color) {
        this.variant = variant;
        this.color = color;
    }
}
