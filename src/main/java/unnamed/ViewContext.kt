package unnamed

/**
 * The labels a screen view is tracked with (MultiTypeHolder3.logScreenView hands them to
 * EchoTracker.trackAction as its event attributes); DEFAULT is a view with no extra labels.
 */
class ViewContext private constructor() : AbstractMap<String, String>() {
    override val entries: Set<Map.Entry<String, String>> = emptySet()

    companion object {
        @JvmField
        val DEFAULT = ViewContext()
    }
}
