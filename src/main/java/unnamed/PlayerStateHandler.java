/*
 * A player state that keeps the last playback progress and hands control on to a playback-ended
 * state. When it becomes active, it takes the progress from the current decoder, if there is one,
 * resets the management policy callbacks and releases the decoder. It then moves the controller's
 * state machine to a PlaybackEndedEvent. After that, every event handler does nothing.
 */
package unnamed;

import uk.co.quarator.smpan.PlayerController;

public final class PlayerStateHandler extends PlayerState {

    public final PlayerController controller;

    public final EventBus listener;

    public MediaProgress mediaProgress;

    public PlayerStateHandler(PlayerController controller, EventBus listener) {
        this.controller = controller;
        this.listener = listener;
        // Until becomeActive finds a decoder, getMediaProgress returns this zeroed progress at
        // START.
        this.mediaProgress = new MediaProgress(new LongValue(0L), Position.START, new LongValue(0L));
    }

    @Override // unnamed.BasePlayerState
    public final MediaProgress getMediaProgress() {
        return this.mediaProgress;
    }

    @Override // unnamed.BasePlayerState
    public final void becomeActive() {
        PlayerController playerController = this.controller;
        PlayerControls2 decoderControls = playerController.decoder();
        // With no decoder, the capture and release steps are skipped, and the method goes straight
        // to the transition.
        if (decoderControls != null) {
            PlayerInfo displayInfo = decoderControls.getPlayerInfo();
            // Captured before releaseDecoder, while the decoder can still report its position.
            this.mediaProgress = decoderControls.getProgress();
            PlayerManagementPolicy canManagePlayer = (PlayerManagementPolicy) playerController.getCanManagePlayer();
            // Both policy callbacks are replaced before the decoder is released.
            canManagePlayer.primaryCallback = new PolicyCallback((byte) 2);
            canManagePlayer.secondaryCallback = new PolicyCallback((byte) 2);
            playerController.releaseDecoder();
        }
        // Runs whether or not a decoder was present, so becoming active always leaves this state.
        playerController.getFSM().transitionTo(new PlaybackEndedEvent(playerController, this.listener));
    }

    /**
     * This and the event handlers below do nothing, so events arriving in this state are dropped.
     */
    @Override // unnamed.BasePlayerState
    public final void resignActive() {
    }

    @Override // unnamed.BasePlayerState
    public final void playEvent() {
    }

    @Override // unnamed.BasePlayerState
    public final void pauseEvent() {
    }

    @Override // unnamed.BasePlayerState
    public final void bufferingEvent() {
    }

    @Override // unnamed.BasePlayerState
    public final void decoderReadyEvent() {
    }

    @Override // unnamed.BasePlayerState
    public final void decoderEndedEvent() {
    }

    @Override // unnamed.BasePlayerState
    public final void errorEvent(ErrorInfo2 error) {
    }

    @Override // unnamed.BasePlayerState
    public final void stopEvent() {
    }
}
