/*
 * A tag node that reports its tag name as tspan and holds a settable reference to its parent
 * element.
 */
package unnamed;

public final class TspanElement extends PairedListHolder implements TagNode {
    public ParentElement parentNode;

    @Override
    public final ParentElement getParentNode() {
        return this.parentNode;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
