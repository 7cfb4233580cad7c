package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The login destination's content of the sign-in graph (FocusHandler variant 28, kind 1), in
 * navigation-compose's compiled content form. The login screen's own drawing is not shown: it
 * draws the route of the destination it is open on, as the graph's other screens do.
 */
class LoginScreenContent(
    @JvmField val model: LoginModel?,
    @JvmField val navigator: Navigator?,
    @JvmField val args: NavigationArgs?,
    @JvmField val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        ScreenContent.drawRoute(entry, composer, changed)
    }
}
