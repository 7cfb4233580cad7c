package unnamed;

/** Flags (Defaults4 makes one with 0). */
public final class DefaultFlagsHolder {
    public final int flags;

    public DefaultFlagsHolder(int flags) {
        this.flags = flags;
    }
}
