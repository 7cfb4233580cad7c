package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the app's text styles (TypeScale), under the names its composables read. */
public final class TypeScaleLocals {
    private TypeScaleLocals() {
    }

    public static final ProvidableCompositionLocal<TypeScale> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> TypeScale.Default);
    public static final ProvidableCompositionLocal<TypeScale> local = LOCAL;
}
