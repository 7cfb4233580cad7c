package unnamed;

/** The player's default surface manager; it also stands as the player's permission to manage the decoder. */
public final class PlayerSurfaceManager extends PlayerManagementPolicy {
}
