package unnamed

/** Reports an on/off control's state as a Boolean to its listener, when one is set. */
class StateReporter {
    @JvmField
    var onStateChanged: ((Boolean) -> Unit)? = null
}
