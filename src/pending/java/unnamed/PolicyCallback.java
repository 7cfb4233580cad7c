package unnamed;

/** A callback of the player management policy; kind 2 is the one left after a release. */
public final class PolicyCallback {
    public final byte kind;

    public PolicyCallback(byte kind) {
        this.kind = kind;
    }
}
