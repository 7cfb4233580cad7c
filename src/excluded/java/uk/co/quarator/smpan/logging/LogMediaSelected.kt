/*
 * Logs the id of each selected media item at verbose level; the consumer registers with the bus as
 * soon as the object is constructed.
 */
package uk.co.quarator.smpan.logging

import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.Log
import unnamed.LogLevel
import unnamed.MediaSelectedEvent

class LogMediaSelected(logger: Log, eventBus: EventBus) {

    private val mediaSelectedConsumer = EventConsumer<MediaSelectedEvent> { me ->
        val scope = me.scope
        logger.log(LogLevel.VERBOSE) { "Media Selected: ${scope.playableMediaItem.id.value()}" }
    }

    init {
        eventBus.register(MediaSelectedEvent::class.java, mediaSelectedConsumer)
    }
}
