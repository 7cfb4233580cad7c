package unnamed

/**
 * The host of a sign-in flow as ProviderFactory's closing action (its default kind) reads it: the
 * flow's session, whose [SignInFlowSession.flow] (an AuthFlowController) is dismissed, and the
 * host's own reaction once the flow is closed. ProviderFactory named it NavigationHost, which in the
 * tree is an interface of another shape (navigate(first, second)): this one has its own name
 *. Nothing in the tree creates it: the host that shows the flow
 * extends it.
 */
abstract class SignInFlowHost(@JvmField val session: SignInFlowSession) {
    /** The host is told its sign-in flow has been closed. */
    abstract fun onFlowClosed()
}

/** The session of a sign-in flow: the flow under way (an AuthFlowController). */
class SignInFlowSession(@JvmField val flow: Any?)
