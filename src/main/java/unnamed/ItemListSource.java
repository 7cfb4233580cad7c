/*
 * Exposes three lists of items: primary, secondary and tertiary.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListSource {
   ArrayList getPrimaryList();

   ArrayList getSecondaryList();

   ArrayList getTertiaryList();
}
