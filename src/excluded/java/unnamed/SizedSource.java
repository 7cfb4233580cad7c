/*
 * Pairs a source item with start and end values; getSource ignores the request and returns that
 * item.
 */
package unnamed;

public abstract class SizedSource {
    public final SourceItem source;
    public final long start;
    public final long end;

    public SizedSource(SourceItem source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    public SourceItem getSource(SourceRequest request) {
        return this.source;
    }
}
