package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/*
 * The app-core colour configuration that ComposeLayoutHelper.buildStyleConfig reads from its local
 * (StyleConfigLocals.LOCAL) and snapshots into a StyleConfig: the static and dynamic colours
 * (StaticColors, DynamicColors / DynamicColors2), the button colours and the colour scheme of the
 * top and bottom bars (NavigationColors of TopBarColors and BottomBarColors). Colours are packed
 * Compose colour values (Long), as the first-commit colour classes hold them.
 */

/** The three button colours a source holds; buildStyleConfig copies them into a ButtonColors (pressed, disabled, onDisabled). */
class ButtonColorsSource(@JvmField val first: Long, @JvmField val second: Long, @JvmField val third: Long)

/** The five colours of the top bar. */
class TopBarColors(
    @JvmField val first: Long,
    @JvmField val second: Long,
    @JvmField val third: Long,
    @JvmField val fourth: Long,
    @JvmField val fifth: Long,
)

/** The two colours of the bottom bar. */
class BottomBarColors(@JvmField val first: Long, @JvmField val second: Long)

/** The bar colour scheme of a source: the top bar's [shapes] and the bottom bar's [textFields]. */
class ShapeScheme(@JvmField val shapes: TopBarColors, @JvmField val textFields: BottomBarColors)

/** The colour configuration a theme provides under StyleConfigLocals.LOCAL. */
class StyleConfigSource(
    @JvmField val staticColors: StaticColors,
    @JvmField val dynamicColors: DynamicColors,
    @JvmField val buttonColors: ButtonColorsSource,
    @JvmField val shapeScheme: ShapeScheme,
)

/** What buildStyleConfig gives: snapshots of the source's colour groups. */
class StyleConfig(
    @JvmField val staticColors: StaticColors,
    @JvmField val dynamicColors: DynamicColors2,
    @JvmField val buttonColors: ButtonColors,
    @JvmField val navigationColors: NavigationColors,
)

object StyleConfigLocals {
    /**
     * No theme in the tree provides it and its colours are not shown: the local holds no source
     * until a theme provides one, and buildStyleConfig throws (as its null check says) when none is.
     */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<StyleConfigSource?> = staticCompositionLocalOf { null }
}
