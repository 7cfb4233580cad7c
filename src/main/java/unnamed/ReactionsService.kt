package unnamed

/** Reactions to short-form videos. */
interface ReactionsService {
    val enabled: Boolean
}
