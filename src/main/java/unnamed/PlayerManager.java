package unnamed;

/**
 * What manages the decoder's player once it is ready: the decoder, and the two tasks run on it when
 * it became ready (PlayerControllerState).
 */
public class PlayerManager {
    public PlayerControls2 decoder;
    public PlayerTask firstTask;
    public PlayerTask secondTask;
}
