package unnamed;

/**
 * The player listener MultiplexHolder hands the player controls in place of the caller's: it holds
 * the caller's listener as its delegate. PlayerListener shows no callbacks in the tree, so there is
 * nothing yet to forward.
 */
public class ReflectiveBase implements PlayerListener {
    public PlayerListener delegate;
}
