package unnamed;

/** A table of states by key (kind 0 is the session manager's); nothing reads a state, so none is kept. */
public final class StateTable {
    public final byte kind;

    public StateTable(byte kind) {
        this.kind = kind;
    }
}
