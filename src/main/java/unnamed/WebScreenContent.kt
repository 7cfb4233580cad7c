package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The register web destination's content of the sign-in graph (FocusHandler variant 28, kind 5),
 * in navigation-compose's compiled content form. The web page it shows is not shown in the tree:
 * it draws the route of the destination it is open on, as the graph's other screens do.
 */
class WebScreenContent(
    @JvmField val navigator: Navigator?,
    @JvmField val kind: Byte,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        ScreenContent.drawRoute(entry, composer, changed)
    }
}
