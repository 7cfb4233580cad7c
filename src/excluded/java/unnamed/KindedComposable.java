/*
 * A composable lambda taking a composer and a flags value, which picks one of three render calls
 * by its kind byte. Kinds 0 and 1 treat the stored state as a CoroutineScope2; any other kind
 * treats it as a Modifier. Each branch passes the same scale on.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedComposable implements Function2 {
    public final byte kind;
    public final float scale;
    public final Object state;

    /**
     * The int parameter is not stored.
     */
    public KindedComposable(float scale, Object state, int unused, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        byte kind = this.kind;
        Object state = this.state;
        float scale = this.scale;
        switch (kind) {
            case 0:
                {
                    CoroutineScope2 scope = (CoroutineScope2) state;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Passes updateChangedFlags(1) as the changed flags instead of the incoming
                    // value; the same applies in the other branches.
                    Logger4.renderPaddedBox(scale, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope2 scope = (CoroutineScope2) state;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    PreviewTheme.renderPreview(scale, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) state;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    ComposeUtils7.render(scale, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
