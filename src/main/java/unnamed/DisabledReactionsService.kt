package unnamed

/** Reactions switched off: nothing is sent. */
class DisabledReactionsService : ReactionsService {
    override val enabled get() = false
}
