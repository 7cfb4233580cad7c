package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's effect functions in the call form the compiled composables use: e0 = the
 * composition's coroutine scope (what rememberCoroutineScope remembers), J = DisposableEffect(key),
 * O = LaunchedEffect(key), I = DisposableEffect(key1, key2), P = LaunchedEffect(key1, key2).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static CoroutineScope e0(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /**
     * The modifier step ComposableLambda3 kind 0 (and UiHelpers3's header) applies first, in the short
     * form (modifier in, modifier out). What it added is not shown: the modifier is handed on as it is.
     */
    public static androidx.compose.ui.Modifier w0(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
