package unnamed

/**
 * Compose's changed-flags step of restarting composables (RecomposeScopeImpl's updateChangedFlags)
 * under the names the app's compiled-form lambdas call.
 */
object Flags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeNodeOps.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = ComposeNodeOps.updateChangedFlags(flags)

    @JvmStatic
    fun updateChanged(flags: Int): Int = ComposeNodeOps.updateChangedFlags(flags)
}
