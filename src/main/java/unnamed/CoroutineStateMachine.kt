package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import uk.co.quarator.smpan.SMPFacade

/**
 * Flow-builder blocks in the compiled form their callers build them in (kind, completion, target),
 * run with the collector the flow hands them (ClockSource.fromBlock).
 *
 * Kind 19 (PlayerController2's source flow): the SMP player's playing state. It listens to the
 * player given as [target] and emits true when it starts playing and false when it pauses, stops or
 * ends, until the collector is cancelled; the stop and end listeners are then removed (the player
 * has no removal for the others). The original body is not shown.
 */
class CoroutineStateMachine(
    private val kind: Byte,
    private val completion: Continuation<*>?,
    private val target: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            19 -> {
                val player = target as SMPFacade
                val events = Channel<Boolean>(Channel.UNLIMITED)
                val stopping = ImageTarget.Stopping { events.trySend(false) }
                val ended = ImageTarget.Ended { events.trySend(false) }
                player.addPlayingListener { events.trySend(true) }
                player.addPausedListener { events.trySend(false) }
                player.addStoppingListener(stopping)
                player.addEndedListener(ended)
                try {
                    for (playing in events) {
                        collector.emit(playing)
                    }
                } finally {
                    player.removeStoppingListener(stopping)
                    player.removeEndedListener(ended)
                }
            }
        }
    }
}
