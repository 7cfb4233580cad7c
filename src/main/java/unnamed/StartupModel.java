package unnamed;

/** Posted on the player's event bus when the player starts preparing the decoder (kind 28). */
public final class StartupModel {
    public final byte kind;

    public StartupModel(byte kind) {
        this.kind = kind;
    }
}
