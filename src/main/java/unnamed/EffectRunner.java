package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose's LaunchedEffect keyed on one value (the block restarts when the key changes) in the
 * compiled call form (composer, key, block), for Kotlin callers.
 */
public final class EffectRunner {
    private EffectRunner() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
