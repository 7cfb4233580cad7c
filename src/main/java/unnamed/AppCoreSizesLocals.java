package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's fixed dp sizes under the holder name
 * ComposeLayoutHelper.currentAppCoreSizes reads it by: the one local, LocalAppCoreSizes.LOCAL.
 */
public final class AppCoreSizesLocals {
    private AppCoreSizesLocals() {
    }

    public static final ProvidableCompositionLocal<AppCoreSizes> LOCAL = LocalAppCoreSizes.LOCAL;
}
