package unnamed;

public final class RepresentationHolder {
    public long startTimeUs;
    public Object period;
    public Object dataSource;
    public long offset;
    public Object extractorWrapper;
    public Object index;

    public RepresentationHolder() {}

    // Written: the ESS schedule reader (ServiceHelper) names the extractor slot chunkExtractor; it
    // holds the item's episode id there.
    public Object getChunkExtractor() { return extractorWrapper; }
    public void setChunkExtractor(Object value) { extractorWrapper = value; }
}
