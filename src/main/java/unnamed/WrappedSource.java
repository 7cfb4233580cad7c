/*
 * Holds one AnalyticsSender and rejects null at construction.
 */
package unnamed;

public final class WrappedSource {
    public final AnalyticsSender source;

    public WrappedSource(AnalyticsSender source) {
        source.getClass();
        this.source = source;
    }
}
