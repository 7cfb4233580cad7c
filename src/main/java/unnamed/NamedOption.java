package unnamed;

/** An option with a name and a kind (DefaultOption.NONE: no name, kind 2). */
public abstract class NamedOption {
    public final String name;
    public final byte kind;

    public NamedOption(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
