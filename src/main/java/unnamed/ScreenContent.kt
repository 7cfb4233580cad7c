package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * The content of a sign-in graph destination (FocusHandler variant 28), in navigation-compose's
 * compiled content form (scope, back-stack entry, composer, changed): mode 0 the help screen, 1
 * the register screen, 2 the help web screen. What these screens draw is not shown: each draws
 * the route of the destination it is open on. ComposeUiHelpers.ThemedContent takes a content of
 * this type too.
 */
open class ScreenContent(
    @JvmField val navigator: Navigator?,
    @JvmField val args: NavigationArgs?,
    @JvmField val mode: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        drawRoute(entry, composer, changed)
    }

    /**
     * This content drawn outside the navigation graph, where there is no back-stack entry
     * (ComposeUiHelpers.ThemedContent): Material3 Text of the route FocusHandler variant 28
     * registers it under for its mode.
     */
    fun drawOutsideGraph(composer: Composer, changed: Int) {
        if (composer.shouldExecute(true, changed and 1)) {
            val route = when (mode) {
                0 -> "help_screen"
                1 -> "register_screen"
                else -> "help_web_screen"
            }
            TextLabels.text(route, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 0x3ffe)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /** Material3 Text of the entry's route, every other argument at its default (mask 0x3ffe). */
        @JvmStatic
        fun drawRoute(entry: NavBackStackEntry, composer: Composer, changed: Int) {
            if (composer.shouldExecute(true, changed and 1)) {
                TextLabels.text(entry.destination.route ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 0x3ffe)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
