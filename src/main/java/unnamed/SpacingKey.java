package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the layout spacing values (SpacingValues) that cell spacings resolve
 * against; outside a provider it holds the app spacing's value (16, not shown by the code) for
 * every role.
 */
public final class SpacingKey {
    private SpacingKey() {
    }

    public static final ProvidableCompositionLocal<SpacingValues> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> new SpacingValues(16.0F, 16.0F, 16.0F, 16.0F, 16.0F));
}
