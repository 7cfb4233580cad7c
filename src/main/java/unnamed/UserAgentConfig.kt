package unnamed

/** The parts the player's user agent is joined from ("Unknown" when there are none; AppServiceHelper.createMediaSource). Handed in. */
interface UserAgentConfig {
    val parts: List<Any?>
}
