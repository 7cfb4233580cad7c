package unnamed;

/** Decides whether this player may manage the decoder's player. */
public interface PlayerPermission {
}
