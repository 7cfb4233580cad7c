package unnamed

/**
 * The combined player state FlowFilter kind 24 reads when it sets the SMP player's volume:
 * [e] is true while muted (volume 0). PlayerController2's Combiner builds it (not in the tree).
 */
interface CombinedPlayerState {
    val e: Boolean
}
