package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The command channel of the inline video player (PlayerController2): its controls hand each command
 * to [send] outside any coroutine, and the player's command loop (CoroutineStep kind 15) receives
 * them in the order sent. The channel is unlimited, so a send never waits and never drops a command.
 */
class Channel2<E>(private val channel: Channel<E>) : Channel<E> by channel {

    /** Enqueues [element] without suspending (Java callers call it send). */
    @JvmName("send")
    fun sendNow(element: E) {
        channel.trySend(element)
    }

    /** The same send under the name the player's composable (ComposeLambda4) calls it by. */
    fun c(element: E) {
        sendNow(element)
    }
}
