/*
 * Builds, once at class load, a shared default ColorProvider whose font family holds three layout
 * nodes: one regular at 12, and two bold at 12 and 8.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class ConfigDefaults {
   public static final ColorProvider defaults;

   static {
      Object companion = ColorProvider.companion;
      LayoutNodeSpec[] nodes = new LayoutNodeSpec[3];
      nodes[0] = AppUiHelpers.createLayoutNode(2131296310, FontWeight.Regular, 12);
      FontWeight bold = FontWeight.Bold;
      nodes[1] = AppUiHelpers.createLayoutNode(2131296299, bold, 12);
      nodes[2] = AppUiHelpers.createLayoutNode(2131296300, bold, 8);
      // asList gives a fixed-size list backed by the nodes array.
      List list = Arrays.asList(nodes);
      FontFamilyList family = new FontFamilyList(Objects.requireNonNull(list));
      defaults = new ColorProvider(0L, 0L, null, family, 0L, 0, 0L, null, 16777183);
   }
}
