package unnamed

/** Reactions sent to and read from the reactions service. */
class RemoteReactionsService(val service: CompositeService) : ReactionsService {
    override val enabled get() = true
}
