/*
 * Groups key, node and index arrays with a root node into one holder with final fields; the arrays
 * are stored as given.
 */
package unnamed;

public final class ArrayTable {
   public final int[] keys;
   public final TableNode[] nodes;
   public final int[][][] table;
   public final int[] indices;
   public final TableNode root;
   public final int count;

   public ArrayTable(int[] keys, TableNode[] nodes, int[] indices, int[][][] table, TableNode root) {
      this.keys = keys;
      this.nodes = nodes;
      this.table = table;
      this.indices = indices;
      this.root = root;
      // count always equals keys.length.
      this.count = keys.length;
   }
}
