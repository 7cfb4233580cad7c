/*
 * Immutable holder for one BootController, which the constructor sets once.
 */
package unnamed;

public final class SourceHolder {
    public final BootController source;

    public SourceHolder(final BootController source) {
        this.source = source;
    }
}
