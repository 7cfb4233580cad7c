/*
 * An immutable value that carries a clip identifier through ClipIdHolder.
 */
package unnamed

data class Unmute(
    override val clipId: String,
) : ClipIdHolder
