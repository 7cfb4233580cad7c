package unnamed;

/**
 * Posts a {@link DispatchTask} to the host's {@link MessageQueue} at most once, and walks the subtrees of modifier
 * nodes.
 */
public final class TreeUpdater {
    /**
     * The {@link Application2} that this {@link TreeUpdater} is connected to. This connection cannot be changed.
     */
    public final Application2 host;
    public MessageQueue primaryQueue;
    public MessageQueue secondaryQueue;
    public MessageQueue tertiaryQueue;
    public MessageQueue deferredQueue;
    /** {@code true} once a {@link DispatchTask} has been posted to the host's queue; otherwise {@code false}. */
    public boolean scheduled;

    /**
     * Constructs a new {@link TreeUpdater} that is connected to the given {@link Application2}.
     *
     * @param host The {@link Application2} to link the constructed {@link TreeUpdater} to.
     * @see #host
     */
    public TreeUpdater(Application2 host) {
        this.host = host;
    }

    /**
     * Depth-first walk over the nodes below start that carry kind bit 0x20, using an explicit
     * stack instead of recursion. Each matching ModifierNode's default scheduler is offered to the
     * visitor.
     */
    public static void visitSubtree(BaseModifier start, NodeVisitor visitor) {
        // An unattached start is only reported; the walk still goes on.
        if (!(start.node.isAttached)) Logger4.reportError("visitSubtreeIf called on an unattached node");

        ComposerHost nodes = new ComposerHost(new BaseModifier[16]);
        BaseModifier firstChild = start.node.child;
        // With no direct child, the walk starts from the children of start's node instead.
        if (firstChild == null) CompositionLocals.addChildren(nodes, start.node);
        else nodes.add(firstChild);

        outer:
        while (!(nodes.size == 0)) {
            // Taking from the end makes the traversal last-in, first-out.
            BaseModifier next = (BaseModifier) nodes.removeAt(nodes.size - 1);
            // The aggregate mask lets a node whose chain has no 0x20 bit be passed over without
            // walking that chain.
            if ((next.aggregateChildKindSet & 0x20) != 0) {
                for (var node = next; node != null && node.isAttached; node = node.child) {
                    if ((node.kindSet & 0x20) != 0) {
                        // walk this node and the nodes it delegates to
                        ComposerHost delegatedNodes = null;
                        var delegated = node;
                        while (delegated != null) {
                            if (delegated instanceof ModifierNode) {
                                if (((ModifierNode) delegated).getDefaultScheduler().accept(visitor)) {
                                    // the visitor handled this node; do not descend into its children
                                    continue outer;
                                }
                            } else if (((delegated.kindSet & 0x20) != 0) && (delegated instanceof ContainerNode)) {
                                // The first matching delegate is followed directly. A second one
                                // moves both onto a stack created only then, so the one-delegate
                                // case allocates nothing.
                                int count = 0;
                                var child = ((ContainerNode) delegated).delegate;
                                while (child != null) {
                                    if ((child.kindSet & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            delegated = child;
                                        } else {
                                            if (delegatedNodes == null) {
                                                delegatedNodes =
                                                    new ComposerHost(new BaseModifier[16]);
                                            }
                                            if (delegated != null) {
                                                delegatedNodes.add(delegated);
                                                delegated = null;
                                            }
                                            delegatedNodes.add(child);
                                        }
                                    }
                                    child = child.child;
                                }
                                // Go on with the single delegate instead of popping.
                                if (count == 1) continue;
                            }
                            // The delegate loop ends once this yields null.
                            delegated = CompositionLocals.pop(delegatedNodes);
                        }
                    }
                }
            }
            // Reached only when no visitor accepted the node, so its children are pushed after it
            // has been handled.
            CompositionLocals.addChildren(nodes, next);
        }

    }

    /**
     * Posts a {@link DispatchTask} to the host's {@link MessageQueue} unless one has already been posted and is not
     * yet in the queue.
     */
    public final void schedule() {
        // Nothing in this class clears scheduled, so every call after the first returns without
        // posting.
        if (!scheduled) {
            scheduled = true;
            DispatchTask changeCommand = new DispatchTask(this, (byte)26);
            MessageQueue nextCommand = host.messageQueue;
            // The contains check keeps a second equal task out of the queue.
            if (!nextCommand.contains(changeCommand)) {
                nextCommand.add(changeCommand);
            }
        }
    }
}
