package unnamed;

public final class WrappedSource {
    public final SourceHandle source;

    public WrappedSource(SourceHandle source) {
        // A null source throws NullPointerException at construction.
        source.getClass();
        this.source = source;
    }
}
