/*
 * Holds the fixed analytics parameters for a footer navigation bar button-select viewability
 * event. The map is built once in the static initializer with Kotlin's mapOf, which keeps the
 * listed order and exposes a read-only Map.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class FooterNavigationEvents {
   public static final Map<String, String> FOOTER_EVENT_PARAMS;

   static {
      FOOTER_EVENT_PARAMS = MapsKt.mapOf(
         new Pair("group_type", "app-navigation"),
         new Pair("group_name", "footer-navigation-bar"),
         new Pair("item_type", "button"),
         new Pair("event_category", "viewability"),
         new Pair("event_action", "select"),
         new Pair("event_spec_id", ""),
         new Pair("event_spec_version", "1.0.0")
      );
   }
}
