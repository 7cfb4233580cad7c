package unnamed;

/** The options of a player view (embedded or full screen): whether it offers a volume button. */
public interface UiOptions extends VolumeCapability {
}
