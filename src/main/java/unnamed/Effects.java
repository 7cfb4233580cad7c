package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime's effects (EffectsKt) in the compiled call form the app's composables use. */
public final class Effects {
    private Effects() {
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The coroutine scope a remembered composition scope holds (what rememberCoroutineScope remembers). */
    public static ScopeHandle createScope(CoroutineContext context, Composer composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(context, composer);
        return new ScopeHandle(scope.getCoroutineContext());
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
