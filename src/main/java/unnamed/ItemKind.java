/*
 * Lists two item kinds, each carrying a lowercase label string.
 */
package unnamed;

public enum ItemKind {
   Item("item"),
   SubItem("subitem");

   public final String label;

   ItemKind(String label) {
      this.label = label;
   }
}
