package unnamed;

/** The player's time source for the phone-state pause (kind 16); the flag says whether it is live. */
public final class ChronosOracle {
    public final boolean live;
    public final byte kind;

    public ChronosOracle(boolean live, byte kind) {
        this.live = live;
        this.kind = kind;
    }
}
