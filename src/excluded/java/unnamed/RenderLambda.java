/*
 * Holds the arguments of one of two composable calls so that the call can be repeated with a fresh
 * Composer. Mode 0, set by the first constructor, calls mu4.a, and mode 1, set by the second,
 * calls nu4.e.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends Lambda implements Function2
{
    public final lmc scope;
    public final Modifier state;
    public final Function1 block;
    public final Object arg1;
    public final Object arg2;
    public final mt1 composer;
    public final int flags;
    public final byte mode;

    /**
     * arg1 must stay a zj and arg2 a Function1, because F casts them back to those types.
     */
    public RenderLambda(lmc owner, Modifier modifier, Function1 block, zj arg1, Function1 arg2, mt1 composer, int flags)
    {
        super(2);
        this.mode = 0;
        this.scope = owner;
        this.state = modifier;
        this.block = block;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.composer = composer;
        this.flags = flags;
    }

    /**
     * arg1 stores the jw3 and arg2 the qn3, the reverse of the parameter order, and F casts them
     * back the same way.
     */
    public RenderLambda(lmc owner, Function1 block, Modifier modifier, qn3 arg2, jw3 arg1, mt1 composer, int flags)
    {
        super(2);
        this.mode = 1;
        this.scope = owner;
        this.block = block;
        this.state = modifier;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.composer = composer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj)
    {
        return F(composerObj, changedObj);
    }

    public final Object F(Object composerObj, Object changedObj)
    {
        final byte modo = this.mode;
        final Object arg1 = this.arg1;
        final Object arg2 = this.arg2;
        switch(modo) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The changed argument is only cast to Number and otherwise unused. Bit 0 is set
                // on the captured flags before updateChangedFlags, so 6 becomes 7. The field
                // itself stays unchanged, so every invocation starts from the same flags.
                int l = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                mu4.a(scope, state, block, (zj) arg1, (Function1) arg2, this.composer, composer, l);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int l = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                nu4.e(scope, block, state, (qn3) arg2, (jw3) arg1, this.composer, composer, l);
                return Unit.INSTANCE;
            }
        }

    }
}
