package unnamed;

public abstract interface ResultSource extends Reorderable {
    SourceData getSource();
}
