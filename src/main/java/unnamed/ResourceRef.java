/*
 * Pairs a ScopedElement source with an int code; both are fixed at construction.
 */
package unnamed;

public class ResourceRef {
    public final ScopedElement source;
    public final int code;

    public ResourceRef(ScopedElement source, int code) {
        this.source = source;
        this.code = code;
    }
}
