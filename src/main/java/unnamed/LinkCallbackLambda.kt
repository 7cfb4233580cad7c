package unnamed

/**
 * The link action of the account-linking consent screen (MultiKindLambda kind 2; kind 0, the only
 * kind built): it hands the screen's argument to the screen's onLink.
 */
class LinkCallbackLambda(
    private val onLink: Function1<Any?, Unit>,
    private val argument: String?,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onLink.invoke(argument)
    }
}
