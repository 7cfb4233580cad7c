/*
 * Pairs start and end events for a single interaction: startInteraction emits an f45 and records
 * it, while endInteraction and tryEndInteraction emit a g45 built from it and clear it. In the
 * xp8.Main pass, events with f of 4 or 5 launch a k45 with 0 or 1; other events and passes are
 * ignored.
 */
package unnamed

class PointerScrollNode : za7(), gq8 {
    lateinit var emitter: fg7
    var startEvent: f45? = null

    override fun J() {
        tryEndInteraction()
    }

    override fun O0() {
        tryEndInteraction()
    }

    override fun y(event: wp8, pass: xp8, bounds: Long) {
        if (pass == xp8.Main) {
            if (event.f == 4) {
                pu4.B(J0(), null, null, k45(this, null, 0), 3)
            } else {
                if (event.f == 5) {
                    pu4.B(J0(), null, null, k45(this, null, 1), 3)
                    return
                }
            }
        }
    }

    // Emits a start event unless one is already active
    suspend fun startInteraction() {
        if (startEvent == null) {
            val event = f45()
            emitter.c(event)
            startEvent = event
        }
    }

    suspend fun endInteraction() {
        val current = startEvent
        if (current != null) {
            val endEvent = g45(current)
            emitter.c(endEvent)
            // startEvent is cleared only after emitter.c returns, so if that call throws, the
            // start stays recorded.
            startEvent = null
        }
    }

    // Non-suspending variant used when the node is cancelled or detached
    fun tryEndInteraction() {
        val current = startEvent
        if (current != null) {
            val endEvent = g45(current)
            emitter.b(endEvent)
            startEvent = null
        }
    }
}
