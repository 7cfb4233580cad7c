package unnamed

import androidx.lifecycle.ViewModel

/**
 * The start-up screen's view model: it hears the bootstrap's status while the start-up fragment is
 * started and hands each status to that fragment's [ScreenStateController]. It belongs to the
 * activity, so it outlives the fragment's view.
 */
class ScreenStateViewModel(val bootstrap: BootstrapManager) : ViewModel() {

    var controller: ScreenStateController? = null

    /** Shows the screen for [status] and listens for the next ones (the fragment stops listening in onStop). */
    fun applyStatus(status: BootstrapState) {
        val listeners = bootstrap.statusObservable.listeners
        val listener: (BootstrapState) -> Unit = ::onBootstrapStateChanged
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        controller?.show(status)
    }

    fun onBootstrapStateChanged(status: BootstrapState) {
        controller?.show(status)
    }

    override fun onCleared() {
        bootstrap.statusObservable.listeners.remove(::onBootstrapStateChanged)
        controller = null
    }
}
