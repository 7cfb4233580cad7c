/*
 * Tracks whether subtitles are switched on, whether they are available and whether the current
 * media item has a subtitle URL, and pushes that state to two sets of listeners. Construction
 * registers three callbacks on the event bus. Availability events store the state and notify
 * status listeners. Resolved request configs clear that state. Scope holder events read the media
 * item's subtitle URL and notify URL listeners. A listener added later gets the current state at
 * once, while subtitlesOn and subtitlesOff notify status listeners, store the choice and announce
 * it on the bus.
 */
package uk.co.quarator.smpan.subtitles

import unnamed.Callback
import unnamed.EventBus
import unnamed.ExceptionLogger
import unnamed.ResolvedRequestConfig
import unnamed.ScopeHolder
import unnamed.SubtitlesAvailability
import unnamed.SubtitlesOffEvent
import unnamed.SubtitlesOnEvent
import unnamed.SubtitlesRequestEvent
import unnamed.SubtitlesSettingsRepository
import unnamed.SubtitlesStatusListener
import unnamed.SubtitlesUrlListener

class SubtitleDelegate(
    private val subtitlesSettingsRepository: SubtitlesSettingsRepository,
    private val eventBus: EventBus
) {

    /**
     * Null before the first availability event and again after each ResolvedRequestConfig event;
     * null is treated as unavailable.
     */
    private var subtitlesAvailability: SubtitlesAvailability? = null
    private val subtitlesStatusListeners = ArrayList<SubtitlesStatusListener>()
    private val subtitlesUrlListeners = ArrayList<SubtitlesUrlListener>()
    /**
     * Empty until the first ScopeHolder event; an empty or whitespace-only value counts as no URL.
     */
    private var subtitlesUrl = ""
    private val subtitlesAvailabilityConsumer: Callback<SubtitlesAvailability>
    private val resetSubtitleState: Callback<ResolvedRequestConfig>
    private val subtitlesUrlAvailabilityConsumer: Callback<ScopeHolder>

    private val areSubtitlesAvailable: Boolean
        get() {
            val subtitlesAvailability = this.subtitlesAvailability
            // True only when an availability has been received and its own flag says available.
            return subtitlesAvailability != null && subtitlesAvailability.available
        }

    private val subtitlesUrlAvailable: Boolean
        get() = subtitlesUrl.isNotBlank()

    init {
        subtitlesAvailabilityConsumer = Callback<SubtitlesAvailability> { storeSubtitlesAvailabileAndUpdateAvailabilty(it) }
        eventBus.register(SubtitlesAvailability::class.java, subtitlesAvailabilityConsumer)
        // A new resolved request config wipes the stored availability, so every status listener is
        // told subtitles are unavailable until a fresh SubtitlesAvailability event arrives.
        resetSubtitleState = Callback<ResolvedRequestConfig> { storeSubtitlesAvailabileAndUpdateAvailabilty(null) }
        eventBus.register(ResolvedRequestConfig::class.java, resetSubtitleState)
        subtitlesUrlAvailabilityConsumer = Callback<ScopeHolder> { updateSubtitleUrlAvailability(it) }
        eventBus.register(ScopeHolder::class.java, subtitlesUrlAvailabilityConsumer)
        // The stored preference is announced once, at construction, after the three callbacks are
        // registered.
        val userRequestingSubtitles = subtitlesSettingsRepository.isUserRequestingSubtitles()
        val requestEvent = SubtitlesRequestEvent()
        requestEvent.requested = userRequestingSubtitles
        eventBus.announce(requestEvent)
    }

    private fun storeSubtitlesAvailabileAndUpdateAvailabilty(subtitlesAvailability: SubtitlesAvailability?) {
        this.subtitlesAvailability = subtitlesAvailability
        // Every status listener is re-evaluated against the new value, so passing null sends each
        // of them onSubtitlesUnavailable.
        for (listener in subtitlesStatusListeners) {
            updateSubtitleAvailablity(listener)
        }
    }

    private fun updateSubtitleAvailablity(listener: SubtitlesStatusListener) {
        if (areSubtitlesAvailable) {
            listener.onSubtitlesAvailable()
            return
        }
        listener.onSubtitlesUnavailable()
    }

    private fun updateSubtitleUrlAvailability(event: ScopeHolder) {
        // The URL always comes from the latest scope's media item, replacing any earlier value
        // even when the new one is blank.
        subtitlesUrl = event.scope.mediaItem.subtitlesUrl
        for (listener in subtitlesUrlListeners) {
            // A null listener stops the loop here.
            if (listener == null) {
                ExceptionLogger.log()
                break
            }
            updateSubtitlesUrlListener(listener)
        }
    }

    private fun updateSubtitlesUrlListener(listener: SubtitlesUrlListener) {
        if (subtitlesUrlAvailable) {
            listener.onSubtitlesUrlAvailable()
            return
        }
        listener.onSubtitlesUrlUnavailable()
    }

    /**
     * A new status listener is first told on or off from the stored preference, then available or
     * unavailable from the last event, so it starts in step without waiting for the bus.
     */
    fun addSubtitlesStatusListener(subtitlesStatusListener: SubtitlesStatusListener) {
        subtitlesStatusListeners.add(subtitlesStatusListener)
        if (subtitlesSettingsRepository.isUserRequestingSubtitles()) {
            subtitlesStatusListener.onSubtitlesOn()
        } else {
            subtitlesStatusListener.onSubtitlesOff()
        }
        updateSubtitleAvailablity(subtitlesStatusListener)
    }

    fun addSubtitlesUrlListener(listener: SubtitlesUrlListener) {
        subtitlesUrlListeners.add(listener)
        updateSubtitlesUrlListener(listener)
    }

    /**
     * Returns true only if the listener was registered; a null argument matches nothing and
     * returns false.
     */
    fun removeSubtitlesStatusListener(subtitlesStatusListener: SubtitlesStatusListener?): Boolean {
        return subtitlesStatusListeners.remove(subtitlesStatusListener)
    }

    fun removeSubtitlesUrlListener(listener: SubtitlesUrlListener) {
        subtitlesUrlListeners.remove(listener)
    }

    /**
     * Listeners hear the change before the preference is stored and before SubtitlesOffEvent goes
     * out on the bus.
     */
    fun subtitlesOff() {
        for (listener in subtitlesStatusListeners) {
            listener.onSubtitlesOff()
        }
        subtitlesSettingsRepository.setUserIsRequestingSubtitles(false)
        eventBus.announce(SubtitlesOffEvent())
    }

    /**
     * Same order as subtitlesOff: listeners first, then the stored preference, then
     * SubtitlesOnEvent.
     */
    fun subtitlesOn() {
        for (listener in subtitlesStatusListeners) {
            listener.onSubtitlesOn()
        }
        subtitlesSettingsRepository.setUserIsRequestingSubtitles(true)
        eventBus.announce(SubtitlesOnEvent())
    }
}
