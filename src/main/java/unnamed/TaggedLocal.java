package unnamed;

/** A shared default: its factory and its kind. */
public final class TaggedLocal {
    public final kotlin.jvm.functions.Function0<?> defaultFactory;
    public final byte kind;

    public TaggedLocal(kotlin.jvm.functions.Function0<?> defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}
