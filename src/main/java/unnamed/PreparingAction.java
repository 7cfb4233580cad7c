package unnamed;

import uk.co.quarator.smpan.PlayerController;

/**
 * The step a loading or failing-over player state takes when its decoder becomes ready:
 * preparation continues at the stored position, as the preparing state (PlayerControllerState)
 * does on decoder ready: the player's tasks run on the decoder, the decoder seeks to the position,
 * then playback starts (autoplay) or the player waits paused. (The surface-listener role that
 * TextureViewSurfaceProducer casts to this name is outside the cluster and not written here.)
 */
public final class PreparingAction {
    public final PlayerController controller;
    public final EventBus bus;
    public final Position position;

    public PreparingAction(PlayerController controller, EventBus bus, Position position) {
        this.controller = controller;
        this.bus = bus;
        this.position = position;
    }

    public void execute() {
        new PlayerControllerState(controller, bus, position).decoderReadyEvent();
    }
}
