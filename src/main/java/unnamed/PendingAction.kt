package unnamed

/**
 * An action waiting to run: the one a PendingGate lets run (DispatchTask2 kind 28), and the one the
 * start-up screen hands over to the content screen once it is shown (FragmentActionFunction kind 4).
 */
fun interface PendingAction {
    fun invoke()
}
