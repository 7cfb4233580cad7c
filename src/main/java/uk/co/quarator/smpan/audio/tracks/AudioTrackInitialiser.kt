/*
 * Sets the player's audio track each time an AudioTrackEvent arrives. It chooses between two fixed
 * AudioTrackInfo values according to whether audio description is enabled.
 */
package uk.co.quarator.smpan.audio.tracks

import uk.co.quarator.smpan.PlayerController

import unnamed.AudioDescriptionControl as AccessibilitySettingsRepository
import unnamed.AudioTrackEvent
import unnamed.AudioTrackInfo
import unnamed.EventBus
import unnamed.EventConsumer

class AudioTrackInitialiser(private val accessibilitySettingsRepository: AccessibilitySettingsRepository, private val playerController: PlayerController, eventBus: EventBus) {
    /**
     * The setting is read on every event, not once, so a change made between events applies to the
     * next one; the event itself is ignored.
     */
    private val initialAudioTrackState = EventConsumer<AudioTrackEvent> { _ ->
        val audioTrackInfo = if (accessibilitySettingsRepository.isAudioDescriptionEnabled())
            AudioTrackInfo(false, true, false)
        else
            AudioTrackInfo(true, false, false)

        playerController.setAudioTrack(audioTrackInfo)
    }

    init {
        eventBus.register(AudioTrackEvent::class.java, initialAudioTrackState)
    }

}
