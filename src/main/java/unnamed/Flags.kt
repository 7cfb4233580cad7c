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

    /**
     * A themed section of ComposeHelpers (ThemedContent, ThemedPanel): the content in
     * ComposeUtils2.ScopedContent's box, padded by the spec's horizontal and vertical spacing as its
     * outer spacing (the other spacings at their defaults).
     */
    @JvmStatic
    fun themed(spec: ThemeSpec, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        ComposeUtils2.ScopedContent(Modifier3(spec.horizontalSpacing, spec.verticalSpacing, null, null, null, null, null, 252), content, composer, changed)
    }

    /** ThemedPanel's form of [themed]. */
    @JvmStatic
    fun themedPanel(spec: ThemeSpec, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        themed(spec, content, composer, changed)
    }
}
