package unnamed

/**
 * The auth and profile code's logger. Its static checks log through the app's log or end the call
 * with the exception their names give. An instance is a logger handed around as a dependency: it
 * keeps what it was made from (a kind, or a converter and the logger it reports to).
 */
open class Logger3 private constructor(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val delegate: Any?) {

    constructor(kind: Int) : this(kind, null, null)

    /** The base of a result the profile code hands as the admin user's age bracket (AgeBracketSuccess). */
    constructor() : this(0, null, null)

    constructor(source: Any?, delegate: Any?) : this(0, source, delegate)

    companion object {
        @JvmStatic
        fun log(message: String) {
            AppLog.instance.tag("Logger").log(message)
        }

        @JvmStatic
        fun log(tag: String, message: String) {
            AppLog.instance.tag(tag).log(message)
        }

        @JvmStatic
        fun warn(message: String) = Preconditions2.warn(message)

        @JvmStatic
        fun argumentError(message: String): Nothing = Preconditions2.throwIllegalArgument(message)

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing = Preconditions2.throwIllegalArgument(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = Preconditions2.throwIllegalState(message)

        /**
         * The election explainer sheet (AppHelpers.ConfirmSwitch) in compiled call form (helper, sheet
         * state, explainer, dismiss, composer, changed): ExplainerSheet through its Java bridge. The
         * helper (the page's rendering scope) is not read by the sheet.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
        fun showExplainer(
            helper: Any?, sheetState: androidx.compose.material3.SheetState, explainer: Explainer2, dismiss: Function0<*>,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            ExplainerSheets.show(explainer, sheetState, dismiss, composer, changed)
        }
    }
}
