/*
 * Tracks the latest fatal playback error through an event bus. A media-resolver error or an
 * exhausted CDN list stores its error message in fatalErrorPayload and publishes a
 * FatalErrorNotification. A stop, or leaving an ErrorState, clears the stored message.
 */
package uk.co.quarator.smpan

import errors.ErrorMessage
import eventbus.EventBus
import mediaresolution.AvailableCdnsExhaustedEvent
import mediaresolution.MediaResolverErrorEvent
import playback.StopInvokedEvent

class FatalErrorListenerAdapter(eventBus: EventBus) {

    private val stopInvokedConsumer = EventBus.Consumer<StopInvokedEvent> { fatalErrorPayload = null }

    private var fatalErrorPayload: ErrorMessage? = null

    private val leavingErrorStateConsumer = EventBus.Consumer<LeavingErrorStateEvent> { leaveErrorStateEvent ->
        if (leaveErrorStateEvent.previousState() is ErrorState) {
            fatalErrorPayload = null
        }
    }

    private val mediaResolverErrorConsumer = EventBus.Consumer<MediaResolverErrorEvent> { mediaResolverErrorEvent ->
        invokeFatalErrorListeners(
                mediaResolverErrorEvent.errorMessage(), eventBus)
    }

    private val availableCDNsExhaustedEventConsumer = EventBus.Consumer<AvailableCdnsExhaustedEvent> { availableCDNsExhaustedEvent ->
        invokeFatalErrorListeners(
                availableCDNsExhaustedEvent.errorMessage(), eventBus)
    }

    /**
     * This block runs after the consumer properties above because Kotlin initialises in
     * declaration order; moved above them, it would subscribe null consumers.
     */
    init {
        eventBus.subscribe(StopInvokedEvent::class.java, stopInvokedConsumer)
        eventBus.subscribe(MediaResolverErrorEvent::class.java, mediaResolverErrorConsumer)
        eventBus.subscribe(AvailableCdnsExhaustedEvent::class.java, availableCDNsExhaustedEventConsumer)
        eventBus.subscribe(LeavingErrorStateEvent::class.java, leavingErrorStateConsumer)
    }

    /**
     * The message is stored before publishing, so the payload is already set when the notification
     * goes out; a second error replaces the first.
     */
    private fun invokeFatalErrorListeners(errorMessage: ErrorMessage, eventBus: EventBus) {
        this.fatalErrorPayload = errorMessage
        eventBus.publish(FatalErrorNotification())
    }

    class FatalErrorNotification()
}
