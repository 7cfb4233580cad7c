package uk.co.quarator.android.sport.feature.push.node;

import java.util.List;

/**
 * One node of the alert tree: a group of alerts (with children) or an alert the user turns on and
 * off (without).
 */
public class PushNode {
    private final int id;
    private final String title;
    private final List<PushNode> children;

    public PushNode(int id, String title, List<PushNode> children) {
        this.id = id;
        this.title = title;
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<PushNode> getChildren() {
        return children;
    }

    public PushNode getChild(int index) {
        return children.get(index);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /** Nodes are made with their children, so each is loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** This node or the descendant with the id; null when there is none. */
    public PushNode find(int nodeId) {
        if (id == nodeId) {
            return this;
        }
        for (PushNode child : children) {
            PushNode found = child.find(nodeId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
