/*
 * Draws an error message container in Compose: a Surface whose semantics carry a description read
 * from a string resource, wrapping content built from the given width and height.
 * ErrorMessageContent follows the restart-group protocol. It opens a group, then either draws or
 * skips, and finally installs a block that calls it again with the resolved modifier, shape, sizes
 * and color.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageComposables
{
    public static final ErrorMessageComposables INSTANCE;
    public static final float minHeight = 125.0f;
    public static final float previewWidth = 640.0f;
    public static final float textHeight = 56.0f;

    static {
        INSTANCE = new ErrorMessageComposables();
        final TokenStyle style = ErrorMessageTokens.style;
        final float spacing = ErrorMessageTokens.spacing;
    }

    public final void ErrorMessageContent(Modifier modifier, float contentWidth, float contentHeight, SurfaceShape shape, long iconBackgroundColor, final Composer composer, final int invalid) {
        composer.startRestartGroup(-1364277227);
        final int n = invalid | 0x25B6;
        SurfaceShape resolvedShape;
        Modifier resolvedModifier;
        // Draws only when shouldExecute says so; otherwise the group is skipped and the caller's
        // modifier and shape are kept for the restart block.
        if (composer.shouldExecute((n & 0x2493) != 0x2492, n & 0x1)) {
            composer.startDefaults();
            // If the lowest flag bit is set and the defaults are still valid, the passed arguments
            // stand and the defaults group is skipped.
            if ((invalid & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
            }
            else {
                // Otherwise the width, height, color, shape and modifier all come from tokens, the
                // consumed shape set and EmptyModifier, replacing what the caller passed.
                contentWidth = ErrorMessageTokens.contentWidth;
                contentHeight = ErrorMessageTokens.contentHeight;
                final CornerShape defaultShape = ((ShapeSet)composer.consume(ShapeLocals.LOCAL)).containerShape;
                iconBackgroundColor = VideoKt.resolveColor(ErrorMessageTokens.containerColor, composer);
                final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                resolvedShape = defaultShape;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            final String description = StringResources_androidKt.stringResource(2131952163, composer, 0);
            final SemanticsKey role = SemanticsKeys.ROLE;
            final Modifier paddedModifier = PaddingModifiers.paddingSymmetric(resolvedModifier, 0.0f, 22.0f, 1);
            final boolean changed = composer.changed(description);
            // Reuse the remembered semantics block unless the description changed
            Object semanticsBlock = composer.rememberedValue();
            // Also builds the block on the first composition, when nothing has been remembered yet
            // and the slot holds the Empty sentinel.
            if (changed || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new OverflowMenuLambda(description, (byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The content lambda is remembered under a fixed key, so one instance is reused across
            // recompositions while it captures the current width and height.
            SurfaceComposables.Surface(SemanticsModifiers.semantics(paddedModifier, false, (Function1)semanticsBlock), resolvedShape, iconBackgroundColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new ExtensiveElementVerticallyCentered(contentWidth, contentHeight), composer, 54), composer, 12582912, 120);
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        // The restart block reuses the original flags, so a later recomposition repeats the same
        // defaults decision.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorMessageRestartLambda(this, resolvedModifier, contentWidth, contentHeight, resolvedShape, iconBackgroundColor, invalid);
        }
    }
}
