package unnamed;

public final class RepresentationHolder {
    public long startTimeUs;
    public Object period;
    public Object dataSource;
    public long offset;
    public Object extractorWrapper;
    public Object index;

    // Written: the ESS schedule reader (ServiceHelper) makes it empty and fills its fields; it names
    // the extractor slot chunkExtractor and holds the item's episode id there.
    public RepresentationHolder() {}

    public Object getChunkExtractor() { return extractorWrapper; }
    public void setChunkExtractor(Object value) { extractorWrapper = value; }
}
