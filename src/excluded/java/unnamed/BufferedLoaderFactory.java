/*
 * Builds a LoaderBackedSource for each media item from the supplied data source provider and
 * helpers made once in the constructor. Each create call resolves a session handle for the item
 * through the DiskCache and passes it, with the shared helpers and the fixed buffer size, into the
 * new source.
 */
package unnamed;

public final class BufferedLoaderFactory implements DecoderFactory {
    public final DataSourceProvider dataSourceFactory;
    public final CallbackAdapter3 bufferPoolFactory;
    public final DiskCache timeOffsetFactory;
    public final AlexaLinkingTracker keyFactory;
    public final int bufferSize;

    public BufferedLoaderFactory(DataSourceProvider dataSourceFactory, ParserSource parserSource) {
        CallbackAdapter3 adapter = new CallbackAdapter3(parserSource, (byte) 15);
        DiskCache cache = new DiskCache((byte) 14);
        AlexaLinkingTracker tracker = new AlexaLinkingTracker((byte) 10);
        this.dataSourceFactory = dataSourceFactory;
        this.bufferPoolFactory = adapter;
        this.timeOffsetFactory = cache;
        this.keyFactory = tracker;
        // 1048576 bytes, i.e. 1 MiB, passed unchanged to every source this factory creates.
        this.bufferSize = 1048576;
    }

    @Override
    public final AbstractSource create(MediaItemArgs args) {
        Object tag = args.properties.tag;
        SessionHandle session = this.timeOffsetFactory.resolve(args);
        return new LoaderBackedSource(args, this.dataSourceFactory, this.bufferPoolFactory, session, this.keyFactory, this.bufferSize);
    }
}
