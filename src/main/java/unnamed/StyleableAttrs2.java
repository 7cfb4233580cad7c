/*
 * Exposes one fixed table of twelve integer attribute identifiers; callers read entries by array
 * index.
 */
package unnamed;

public abstract class StyleableAttrs2 {
   public static final int[] ATTRIBUTE_IDS = new int[]{
      16842948,
      16842987,
      16842993,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969374,
      2130969781,
      2130969890,
      2130969911
   };
}
