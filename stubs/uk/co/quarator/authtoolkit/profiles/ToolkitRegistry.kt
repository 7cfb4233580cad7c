// Stand-in for the auth toolkit's registry of its running instance (the sign-in service can't be
// had): the app's toolkit (unnamed.AuthToolkit) sets itself up here at start-up.
package uk.co.quarator.authtoolkit.profiles

object ToolkitRegistry {
    private var toolkit: Toolkit? = null

    fun current(): Toolkit? = toolkit

    fun setUp(toolkit: Toolkit) {
        this.toolkit = toolkit
    }

    /** A running toolkit: the app's listener of its flows. */
    class Toolkit(private val listener: Listener) {
        fun listener(): Listener = listener
    }

    fun interface Listener {
        fun onDismissed()
    }
}
