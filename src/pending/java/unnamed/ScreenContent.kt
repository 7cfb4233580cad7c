package unnamed

import androidx.compose.runtime.Composer

/**
 * A destination's content in the sign-in flow's navigation graph (FocusHandler kind 28 registers
 * kind 0 as "help_screen", 1 as "register_screen" and 2 as "help_web_screen"), in the runtime's form
 * of a destination lambda (scope, back stack entry, composer, changed). ComposeUiHelpers.ThemedContent
 * draws one inside the app theme. The destinations' own bodies are not shown: each shows the route it
 * was opened with (written by part 4 for part 5).
 */
class ScreenContent(
    @JvmField val navigator: Any?,
    @JvmField val args: NavigationArgs?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        // Every argument but the text left at Text's defaults (mask 0x3ffe).
        TextLabels.text(args?.route ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3ffe)
    }
}
