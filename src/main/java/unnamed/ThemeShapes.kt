package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/**
 * The theme's shapes as the panel of JsonUtils.2 reads them: current(composer).panelShape, the
 * theme's medium shape (AppTheme's Material3 shapes; the R8 field is not matched).
 */
object ThemeShapes {
    class Set(@JvmField val panelShape: Shape)

    @JvmStatic
    fun current(composer: Composer): Set = Set(AppTheme.shapes(composer).medium)
}
