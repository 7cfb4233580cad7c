/*
 * Node type that keeps a repository, a key and a ParentState beside the BaseNode state, and makes
 * further NodeFragment instances from the same repository and key when asked for new nodes.
 * copyWithKey copies the base node, then copies its ParentState under a key derived from the
 * copy's holder, and returns null when that parent copy fails. Each child accessor casts
 * BaseNode's child to NodeFragment, so that child must be one or a ClassCastException follows.
 */
package unnamed;

public final class NodeFragment extends BaseNode implements NodeListener {
    public static final ExtractorHost emptyInstance;
    public final LazyFactory repository;
    public final NodeKey key;
    public ParentState parentState;

    static {
        emptyInstance = new ExtractorHost();
    }

    public NodeFragment(
            LazyFactory repository,
            NodeKey nodeToDropOrCancel,
            ParentState setOfBehaviors,
            NodeFragment subscribeAby,
            Collection2 collection2,
            int slots,
            ScopeToken scopeToken
    ) {
        // The key goes both to the superclass and into key; getRoot and getKeyHolder both return
        // it.
        super(slots, collection2, nodeToDropOrCancel, subscribeAby, NodeDefaults.EMPTY, scopeToken);
        this.repository = repository;
        this.key = nodeToDropOrCancel;
        // A CachingLoader is built over the repository with a ParentCallback for this node and the
        // given ParentState; the instance itself is not stored.
        new CachingLoader(repository,
                new ParentCallback(this, setOfBehaviors, (byte) 0));
        this.parentState = setOfBehaviors;
    }

    @Override
    public final NodeRoot getRoot() {
        return this.key;
    }

    /**
     * Builds a child through a NodeBuilder with kind 2 and deferred off, then casts it, so the
     * builder's owner must create NodeFragment instances.
     */
    @Override
    public final Event2 createChild(NodeContext nodeToDropOrCancel, Modality modality, NodeTracker scopeToken) {
        NodeBuilder builder = this.newBuilder(NodeKeyRef.BASE);
        builder.context = nodeToDropOrCancel;
        builder.modality = modality;
        builder.tracker = scopeToken;
        builder.setKind(2);
        builder.deferred = false;
        BaseNode created = builder.owner.create(builder);
        return (NodeFragment) created;
    }

    @Override
    public final ParentNode getParentNode() {
        ChildNode child = super.getChildNode();
        return (NodeFragment) child;
    }

    /**
     * Ignores kind, context, child and options: the new node reuses this repository, key and
     * ParentState, takes this as its parent and uses 1 slot.
     */
    @Override
    public final BaseNode newNode(int kind, Collection2 collection2, NodeContext context, ChildNode child, NodeOptions options, ScopeToken scopeToken) {
        NodeKey key = this.key;
        ParentState parentState = this.parentState;
        return new NodeFragment(this.repository, key, parentState, this, collection2, 1, scopeToken);
    }

    @Override
    public final ParentNode lookupNode(NodeKeyRef cache) {
        return this.copyWithKey(cache);
    }

    @Override
    public final NodeFragment copyWithKey(NodeKeyRef cache) {
        ChildNode copied = super.copyWithKey(cache);
        NodeFragment fragment = (NodeFragment) copied;
        ExpressionContext holder = fragment.holder;
        NodeKeyRef keyRef = NodeKeyRef.of(holder);
        ParentState parentCopy = this.parentState.getParentNode().copyWithKey(keyRef);
        if (parentCopy == null) {
            return null;
        } else {
            fragment.parentState = parentCopy;
            return fragment;
        }
    }

    @Override
    public final ExpressionContext getHolder() {
        ExpressionContext holder = this.holder;
        return holder;
    }

    @Override
    public final NodeContext getKeyHolder() {
        return this.key;
    }

    @Override
    public final Event2 getCachedChild() {
        ChildNode child = super.getChildNode();
        return (NodeFragment) child;
    }

    @Override
    public final NodeContext getChildView() {
        ChildNode child = super.getChildNode();
        return (NodeFragment) child;
    }

    @Override
    public final ChildNode getChildNode() {
        ChildNode child = super.getChildNode();
        return (NodeFragment) child;
    }
}
