package unnamed

import kotlin.coroutines.Continuation

/*
 * The inline video player's commands (PlayerController2's controls send them to its command channel;
 * the command loop, CoroutineStep kind 15, runs each on the controller). Each is a suspend block in
 * the compiled form its sender builds it in; the SMP player the controller drives is its
 * viewModel (PlayerControllerPlayer.a).
 */

/**
 * Kinds 6, 7 and 8 (pause, play, and the stop sent to a reused player before it is bound to another
 * item, ComposeLambda4) on the controller's SMP player.
 */
class LoadingEvent(arity: Int, private val completion: Continuation<*>?, private val kind: Byte) :
    suspend (Any?) -> Any? {

    override suspend fun invoke(controller: Any?): Any? {
        val player = (controller as PlayerController2).a
        when (kind.toInt()) {
            6 -> player.pause()
            7 -> player.play()
            8 -> player.stop()
        }
        return Unit
    }
}

/** Kind 2: seeks the controller's SMP player to [position] (milliseconds) through its current state. */
class SeekAction(private val position: Long, private val completion: Continuation<*>?, private val kind: Byte) :
    suspend (Any?) -> Any? {

    override suspend fun invoke(controller: Any?): Any? {
        val player = (controller as PlayerController2).a
        player.getFSM().currentState.seekToEvent(Position(position))
        return Unit
    }
}

/**
 * Kind 16: sets the media source of [controller] (the one that sent it): the controller's UI state
 * keeps the new source and its active flag.
 */
class SuspendTask3(
    private val controller: PlayerController2,
    private val source: Any?,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(target: Any?): Any? {
        while (true) {
            val current = controller.uiState.value
            val state = current as PlayerUiState
            if (controller.uiState.compareAndSet(current, PlayerUiState(source, state.active))) break
        }
        return Unit
    }
}
