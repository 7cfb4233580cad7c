/*
 * Layout reference that creates four sub-references on construction, each sharing its id and given
 * this holder. Two are ConstrainedLayoutReference instances with indices -2 and -1, and two are
 * HorizontalAnchor instances with indices 0 and 1.
 */
package unnamed;

public final class IndexedRefHolder extends LayoutReferenceBase {
    public final HorizontalAnchor bottomEnd;
    public final ConstrainedLayoutReference bottomStart;
    public final Object id;
    public final HorizontalAnchor topEnd;
    public final ConstrainedLayoutReference topStart;

    public IndexedRefHolder(Object id) {
        super(id);
        this.id = id;
        this.topStart = new ConstrainedLayoutReference(id, -2, this);
        this.topEnd = new HorizontalAnchor(id, 0, this);
        this.bottomStart = new ConstrainedLayoutReference(id, -1, this);
        this.bottomEnd = new HorizontalAnchor(id, 1, this);
    }

    @Override
    public final Object getId() {
        return this.id;
    }
}
