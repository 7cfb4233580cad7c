package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DimensionsFactory {
   // Written: the dimensions composition local the wrap page reads (ComposeHelpers2); unless provided
   // it holds the app's sizes (Dimens).
   public static final ProvidableCompositionLocal<DimensionsHolder> localDimensions =
           CompositionLocalKt.staticCompositionLocalOf(() -> new DimensionsHolder(Dimens.INSTANCE));
}
