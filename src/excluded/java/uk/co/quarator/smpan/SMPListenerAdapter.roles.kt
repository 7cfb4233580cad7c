// The thumbnail-URL members of uk.co.quarator.smpan.SMPListenerAdapter, set aside from it; not built. The rest of the
// class is in the build (the player facade's listeners). Nothing in the tree calls these two members (the listener
// hub's addThumbnailUrlsListener and removeThumbnailUrlsListener have empty bodies), and they need
// ThumbnailUrlsForwarder and SignalMessage (no file declares them), a Channel2 with no type argument (the build's
// Channel2 is the inline player's generic command channel) and a media scope with thumbnail URLs on ContentResolution.
package uk.co.quarator.smpan

import unnamed.EventBus as EventBus4
import unnamed.EventBus.Consumer
import unnamed.PlayerControllerState
import unnamed.ScopeHolder3
import unnamed.Channel2
import unnamed.SignalMessage
import unnamed.SwitchingFunction1
import unnamed.ThumbnailUrlsForwarder
import unnamed.ThumbnailUrlsListener

class SMPListenerAdapter(private val eventBus: EventBus4) {
    private val thumbsUrlsConsumerMap = mutableMapOf<ThumbnailUrlsListener, Consumer<*>>()
    private val thumbsUrlsConsumerMapForPreparing = mutableMapOf<ThumbnailUrlsListener, Consumer<*>>()

    private companion object {
        // The listener must be a ThumbnailUrlsForwarder whose channel is a Channel2, or the cast
        // throws ClassCastException. The event is ignored: every PlayerControllerState sends the
        // same SignalMessage that dispatchThumbnailUrls sends when no URLs are present.
        private fun dispatchThumbnailUrlsForPreparing(listener: ThumbnailUrlsListener, event: PlayerControllerState) {
            ((listener as ThumbnailUrlsForwarder).channel as Channel2).send(SignalMessage(22.toByte()))
        }

        private fun dispatchThumbnailUrls(listener: ThumbnailUrlsListener, event: ScopeHolder3) {
            val thumbnailUrls = event.scope.scope.thumbnailUrls
            // Null thumbnail URLs produce the same SignalMessage as the preparing dispatch.
            // Non-null URLs are forwarded inside a SwitchingFunction1. The same cast requirement
            // applies in both branches.
            if (thumbnailUrls != null) {
                ((listener as ThumbnailUrlsForwarder).channel as Channel2).send(SwitchingFunction1(thumbnailUrls, 4.toByte()))
            } else {
                ((listener as ThumbnailUrlsForwarder).channel as Channel2).send(SignalMessage(22.toByte()))
            }
        }

    }

    /**
     * Registers the preparing-time signal on PlayerControllerState and the URL forwarding on
     * ScopeHolder3. Both paths cast the listener, so it must be a ThumbnailUrlsForwarder.
     */
    fun addThumbnailUrlsListener(thumbnailUrlsListener: ThumbnailUrlsListener) {
        val dispatcher = Consumer<PlayerControllerState> { event -> dispatchThumbnailUrlsForPreparing(thumbnailUrlsListener, event) }
        thumbsUrlsConsumerMapForPreparing[thumbnailUrlsListener] = dispatcher
        eventBus.subscribe(PlayerControllerState::class.java, dispatcher)

        val thumbnailUrlsConsumer = Consumer<ScopeHolder3> { event -> dispatchThumbnailUrls(thumbnailUrlsListener, event) }
        thumbsUrlsConsumerMap[thumbnailUrlsListener] = thumbnailUrlsConsumer
        eventBus.subscribe(ScopeHolder3::class.java, thumbnailUrlsConsumer)
    }

    /**
     * Both subscriptions made in addThumbnailUrlsListener are removed. The order does not matter,
     * because each uses its own map.
     */
    fun removeThumbnailUrlsListener(thumbnailUrlsListener: ThumbnailUrlsListener) {
        eventBus.unsubscribe(ScopeHolder3::class.java, thumbsUrlsConsumerMap.remove(thumbnailUrlsListener))
        eventBus.unsubscribe(PlayerControllerState::class.java, thumbsUrlsConsumerMapForPreparing.remove(thumbnailUrlsListener))
    }

}
