package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's fixed dp sizes (AppCoreSizes), under both names its composables
 * read it by. AppCoreSizes holds only constants, so every composition sees the one instance.
 */
public final class LocalAppCoreSizes {
    private LocalAppCoreSizes() {
    }

    public static final ProvidableCompositionLocal<AppCoreSizes> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(AppCoreSizes::new);
    public static final ProvidableCompositionLocal<AppCoreSizes> INSTANCE = LOCAL;
}
