/*
 * Hands one provided value and its content lambda to Compose's CompositionLocalProvider, passing
 * on the caller's composer and changed flags unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Calls CompositionLocalProvider's compiled form (Kotlin cannot pass the composer itself). */
final class ProviderForward {
    private ProviderForward() {
    }

    static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
