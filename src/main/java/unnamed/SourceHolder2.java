/*
 * Holds one SourceRef, rejecting null through the getClass call.
 */
package unnamed;

public final class SourceHolder2 {
    public final SourceRef source;
    public SourceHolder2(SourceRef source) {
        source.getClass();
        this.source = source;
    }
}
