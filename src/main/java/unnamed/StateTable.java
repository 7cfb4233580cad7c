package unnamed;

import java.util.HashMap;

/** A table of states by key (kind 0 is the session manager's). */
public final class StateTable {
    public final byte kind;
    public final HashMap<Object, Object> states = new HashMap<>();

    public StateTable(byte kind) {
        this.kind = kind;
    }
}
