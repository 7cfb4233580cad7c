/*
 * Builds a table from LayoutStyle ordinal to case number: Condensed maps to 1, Default to 2, and
 * every other slot stays 0.
 */
package unnamed;

public abstract class SwitchMaps {
   public static final int[] $SwitchMap$unnamed$LayoutStyle;

   static {
      int[] layoutStyles = new int[LayoutStyle.values().length];

      // Each store is guarded, so a missing enum constant leaves its slot at 0 instead of failing
      // class setup.
      try {
         layoutStyles[LayoutStyle.Condensed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         layoutStyles[LayoutStyle.Default.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$LayoutStyle = layoutStyles;

      // filled but never stored in a field
      int[] pagePositions = new int[PagePosition.values().length];

      try {
         // These stores use fixed positions, not ordinals; slot 1 gets 1 and slot 0 gets 2.
         pagePositions[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         PagePosition onLastPage = PagePosition.OnLastPage;
         pagePositions[0] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
