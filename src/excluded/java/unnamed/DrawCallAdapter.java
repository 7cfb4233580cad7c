/*
 * Wraps one call to DialogLayout.render so that Compose can run it later as a two-argument
 * function taking a Composer and an integer. The constructor copies every render argument into a
 * field. invoke replays those fields in the same order, adds the supplied Composer and a freshly
 * computed flags value, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawCallAdapter implements Function2 {
    public final Modifier style;
    public final ShapeSpec bias;
    public final long end;
    public final long zIndex;
    public final long size;
    public final long min;
    public final Function2 args;
    public final ColorProvider receiver;
    public final ColorProvider snapToDepth;
    public final Function0 receivers;
    public final BorderSpec typeArguments;
    public final RestartableComposableLambda superclasses;
    public final RestartableComposableLambda targets;
    public final float types;

    /**
     * The arguments are stored in the order render takes them, with the Composer and flags
     * appended later by invoke.
     */
    public DrawCallAdapter(Modifier modifier2, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, Function2 function2,
            ColorProvider colorProvider, ColorProvider colorProvider2, Function0 function0, BorderSpec borderSpec,
            RestartableComposableLambda restartableComposableLambda,
            RestartableComposableLambda restartableComposableLambda2, float f, int defaultFlags) {
        this.style = modifier2;
        this.bias = shapeSpec;
        this.end = j;
        this.zIndex = j2;
        this.size = j3;
        this.min = j4;
        this.args = function2;
        this.receiver = colorProvider;
        this.snapToDepth = colorProvider2;
        this.receivers = function0;
        this.typeArguments = borderSpec;
        this.superclasses = restartableComposableLambda;
        this.targets = restartableComposableLambda2;
        this.types = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and null-checked, so render always gets flags derived
        // from the constant 1, whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogLayout.render(style, bias, end, zIndex, size, min, args, receiver, snapToDepth, receivers, typeArguments,
                superclasses, targets, types, composer, flags);
        return Unit.INSTANCE;
    }
}
