package unnamed

/** The context a screen view is tracked in; DEFAULT is a view with no extra context. */
class ViewContext private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ViewContext()
    }
}
