/*
 * Reacts to audio focus changes by pausing, resuming or ducking the player held by its target. The
 * reason focus was lost is recorded in pendingLoss, so that regaining focus undoes just that loss.
 * A transient loss pauses; a permanent loss pauses and gives up focus; a duck lowers the volume to
 * 0.1. On a gain, a recorded duck restores volume 1.0, a recorded transient loss resumes play, and
 * any other record does nothing; the record is then cleared.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import uk.co.quarator.smpan.SMPFacade;

/**
 * Listens for audio focus changes and drives the player from them (kind 0); the kinds that repost
 * the change to a Handler are a library copy, set aside in AudioFocusHandler.library.java.
 */
public final class AudioFocusHandler extends PreferenceHolder implements AudioManager.OnAudioFocusChangeListener {
    public final byte kind;
    /**
     * Focus state read and written on each change; every handled case casts it to
     * PreferenceHolder.
     */
    public Object target;
    public final Object handler;

    /**
     * The player builder's handler: it is its own focus state, the target kind 0 reads (its player,
     * levels and connector are set after it is made).
     */
    public AudioFocusHandler() {
        this.kind = 0;
        this.handler = null;
        this.target = this;
    }

    /**
     * Uses the given owner as both handler and target; a null owner fails at once on getClass.
     */
    public AudioFocusHandler(FocusOwner focusOwner) {
        this.kind = 0;
        focusOwner.getClass();
        this.handler = focusOwner;
        this.target = focusOwner;
    }

    public void onAudioFocusChange(int i) {
        byte b = this.kind;
        Object handler = this.handler;
        switch (b) {
            case 0:
                // Standard AudioManager codes: -3 is a transient loss that allows ducking, -2 a
                // transient loss, -1 a permanent loss and 1 a gain; any other value is ignored.
                if (i != -3) {
                    if (i != -2) {
                        if (i != -1) {
                            if (i != 1) {
                                return;
                            }
                            PreferenceHolder preferenceHolder = (PreferenceHolder) this.target;
                            preferenceHolder.getClass();
                            SMPFacade sMPFacade = (SMPFacade) preferenceHolder.player;
                            FocusLossType lossType = (FocusLossType) preferenceHolder.pendingLoss;
                            // A gain after a permanent loss falls to the default branch, so
                            // playback stays paused but the record is still cleared.
                            if (lossType != null) {
                                switch (lossType) {
                                    case DUCKED:
                                        ((VolumeLevels) preferenceHolder.volumeLevels).getClass();
                                        sMPFacade.setVolume(1.0f);
                                        break;
                                    case TRANSIENT:
                                        sMPFacade.play();
                                        break;
                                    default:
                                        break;
                                }
                                preferenceHolder.pendingLoss = null;
                                return;
                            }
                            return;
                        }
                        PreferenceHolder preferenceHolder2 = (PreferenceHolder) this.target;
                        preferenceHolder2.getClass();
                        preferenceHolder2.pendingLoss = FocusLossType.PERMANENT;
                        ((SMPFacade) preferenceHolder2.player).pause();
                        // Only a permanent loss gives up focus; transient and ducked losses keep
                        // waiting for a gain.
                        preferenceHolder2.abandonFocus();
                        return;
                    }
                    PreferenceHolder preferenceHolder3 = (PreferenceHolder) this.target;
                    preferenceHolder3.getClass();
                    preferenceHolder3.pendingLoss = FocusLossType.TRANSIENT;
                    ((SMPFacade) preferenceHolder3.player).pause();
                    return;
                }
                PreferenceHolder preferenceHolder4 = (PreferenceHolder) this.target;
                preferenceHolder4.getClass();
                preferenceHolder4.pendingLoss = FocusLossType.DUCKED;
                SMPFacade sMPFacade2 = (SMPFacade) preferenceHolder4.player;
                ((VolumeLevels) preferenceHolder4.volumeLevels).getClass();
                // Ducking keeps playback going at a tenth of full volume until a gain restores
                // 1.0.
                sMPFacade2.setVolume(0.1f);
                return;
        }
    }

}
