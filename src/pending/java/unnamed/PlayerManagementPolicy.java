package unnamed;

/**
 * Whether this player may manage the decoder's player, with the two callbacks that hear the
 * policy's answer; the stopping state resets both when it releases the decoder.
 */
public class PlayerManagementPolicy extends PlayerManager implements PlayerPermission {
    public PolicyCallback primaryCallback;
    public PolicyCallback secondaryCallback;
}
