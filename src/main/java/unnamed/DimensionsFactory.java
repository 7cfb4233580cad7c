package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The dimensions composition local the wrap page reads (ComposeHelpers2). Unless provided it holds
 * the app's sizes (Dimens). The first-commit DimensionsFactory.java (outside the cluster) holds the
 * window-size factory createDimens under the same name; when it joins, this member moves into it.
 */
public final class DimensionsFactory {
    private DimensionsFactory() {
    }

    public static final ProvidableCompositionLocal<DimensionsHolder> localDimensions =
            CompositionLocalKt.staticCompositionLocalOf(() -> new DimensionsHolder(Dimens.INSTANCE));
}
