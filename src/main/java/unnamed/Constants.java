package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's fixed dp sizes under the name ComposeUtilsKt.ElectionHeader
 * reads it by (Constants.LocalAppCore): the one LocalAppCoreSizes.LOCAL.
 */
public final class Constants {
    private Constants() {
    }

    public static final ProvidableCompositionLocal<AppCoreSizes> LocalAppCore = LocalAppCoreSizes.LOCAL;
}
