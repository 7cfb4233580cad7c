package unnamed;

/** Text descriptions of semantics entries (SwitchFunction1 kinds 12 and 15). */
public final class NodeDescriptions {
    private NodeDescriptions() {
    }

    /** The entry as "name = value", the key's name and the value's text. */
    public static String describe(SemanticsEntry entry) {
        return entry.key.getName() + " = " + entry.value;
    }
}
