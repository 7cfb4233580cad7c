/*
 * Captures a node's config together with the ids of its children, as returned by TreeNode.children
 * with argument 4, that are keys in the given map, keeping the children's order.
 */
package unnamed;

import java.util.List;

public final class NodeSnapshot {
    public final IdList childIds;
    public final NodeConfig config;

    public NodeSnapshot(TreeNode node, HashLongMap hashLongMap) {
        this.config = node.config;
        List children = TreeNode.children(4, node);
        // Capacity is the full child count, an upper bound, since children whose id is absent from
        // the map are skipped.
        this.childIds = new IdList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (hashLongMap.containsKey(child.id)) {
                this.childIds.add(child.id);
            }
        }
    }
}
