package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3's Button in the compiled call form of the app's composables (onClick, modifier, enabled,
 * shape, colors, elevation, border, contentPadding, content, composer, changed, defaults); the
 * interaction source is left at its default.
 */
public final class Activity2 {
    private Activity2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer, changed, defaults | 256);
    }

    /**
     * A coroutine scope over the given context (kotlinx's CoroutineScope(context); CachingRepository
     * builds its scope from the IO dispatcher and a supervisor job).
     */
    public static ScopeHandle createScope(CoroutineContext context) {
        return new ScopeHandle(context);
    }
}
