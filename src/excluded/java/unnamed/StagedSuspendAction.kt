/*
 * Maps a stage byte to one suspending call on the target. Stages 0 and 7 or above expand, 1 and 3
 * collapse, 2 and 5 show, and 4 and 6 hide.
 */
package unnamed

// Runs one of the target's suspending actions, chosen by [stage].
suspend fun stagedSuspendAction(stage: Byte, target: TextStyle2) {
    return when (stage) {
        0.toByte() -> {
            target.expand()
            Unit
        }
        1.toByte() -> {
            target.collapse()
            Unit
        }
        2.toByte() -> {
            target.show()
            Unit
        }
        3.toByte() -> {
            target.collapse()
            Unit
        }
        4.toByte() -> {
            target.hide()
            Unit
        }
        5.toByte() -> {
            target.show()
            Unit
        }
        6.toByte() -> {
            target.hide()
            Unit
        }
        else -> {
            // Any byte outside 0 to 6, including negative ones, falls back to the same expand call
            // as stage 0.
            target.expand()
            Unit
        }
    }
}
