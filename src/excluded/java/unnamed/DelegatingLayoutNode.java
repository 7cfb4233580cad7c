/*
 * Wraps one ScopedNode and returns that same object both as the root node and as the root
 * delegate, so both views share one instance.
 */
package unnamed;

public final class DelegatingLayoutNode extends LayoutNodeBase {
    public final ScopedNode rootNode;

    public DelegatingLayoutNode(ScopedNode rootNode) {
        this.rootNode = rootNode;
    }

    @Override
    public final PlayerController4 getRootNode() {
        return this.rootNode;
    }

    @Override
    public final LayoutDelegate getRootDelegate() {
        return this.rootNode;
    }
}
