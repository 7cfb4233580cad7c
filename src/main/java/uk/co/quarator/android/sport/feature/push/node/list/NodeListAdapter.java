package uk.co.quarator.android.sport.feature.push.node.list;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import uk.co.quarator.android.sport.feature.push.node.PushNode;

/**
 * The children of one node of the alert tree (the root until a node id is set); the listener hears
 * each alert turned on or off and each child screen about to open.
 */
public class NodeListAdapter extends AlertListAdapter {
    private final NodeListener listener;
    private PushNode node;

    public NodeListAdapter(Activity activity, NodeListener listener, int rowLayout) {
        super(activity, rowLayout);
        this.listener = listener;
        this.node = getFeature().getRoot();
    }

    /** Shows the node with the id; an id the tree lacks leaves no node, and the listener hears the tree was reset. */
    public void setNodeId(int nodeId) {
        node = getFeature().getNode(nodeId);
        if (node == null) {
            listener.onNodesReset();
        }
    }

    public PushNode getNode() {
        return node;
    }

    @Override
    protected List<PushNode> getNodes() {
        return node == null ? Collections.<PushNode>emptyList() : node.getChildren();
    }

    @Override
    protected void prepareChildIntent(Intent intent) {
        listener.onPrepareChildIntent(intent);
    }

    @Override
    protected void onChecked(PushNode node, boolean checked) {
        if (checked) {
            listener.onNodeChecked(node);
        } else {
            listener.onNodeUnchecked(node);
        }
    }
}
