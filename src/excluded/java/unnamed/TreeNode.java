/*
 * A tree node with a mutable depth, a fixed label, an initially empty child list and head/tail
 * ClassifierNode links; construction also fetches NodeHooks.all() and iterates over it.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode {
   public ClassifierNode head;
   public ClassifierNode tail;
   public int depth;
   public final String label;
   public final ArrayList children;

   public TreeNode(int depth, String label) {
      this.depth = depth;
      this.label = label;
      this.children = new ArrayList(0);
      Iterable hooks = (Iterable) NodeHooks.all();
      new ArrayList();

      // The registered hooks are walked without collecting anything.
      for (NodeHook hook : (Iterable<NodeHook>) hooks) {
      }
   }
}
