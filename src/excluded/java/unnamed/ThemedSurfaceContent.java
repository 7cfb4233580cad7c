/*
 * A composable body that renders a themed surface from captured slots, shape, colors and sizes. It
 * reads one extra color from the current composition and wraps onClick and tonalElevation in a
 * remembered content lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSurfaceContent implements Function2 {

    public final Function2 header;

    public final Function2 body;

    public final Function2 footer;

    public final Shape shape;

    public final long containerColor;

    public final long contentColor;

    public final long elevation;

    public final long borderWidth;

    public final Function2 onClick;

    public final RestartableComposableLambda tonalElevation;

    public ThemedSurfaceContent(Function2 header, Function2 body, Function2 footer, Shape shape, long containerColor, long contentColor, long elevation, long borderWidth, Function2 onClick, RestartableComposableLambda tonalElevation) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.onClick = onClick;
        this.tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The first argument to shouldExecute is false only when the low two bits of changed are
        // 2, for example changed 6. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The lambda is remembered under a fixed key at this point in the composition, with
            // the captured onClick and tonalElevation passed into ContentLambda.
            RestartableComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1367541877, true, new ContentLambda(this.onClick, this.tonalElevation, (byte) 1), composer, 54);
            long color = LocalColors.current(ColorRoles.DEFAULT, composer);
            long borderWidth = this.borderWidth;
            // The color from LocalColors is passed between containerColor and contentColor, and
            // the second argument is null.
            SurfaceRenderer.render(composableLambda, null, this.header, this.body, this.footer, this.shape, this.containerColor, color, this.contentColor, this.elevation, borderWidth, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
