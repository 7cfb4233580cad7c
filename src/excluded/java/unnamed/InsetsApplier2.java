/*
 * A single callback that takes a view and insets and returns insets.
 */
package unnamed;

import android.view.View;

public interface InsetsApplier2 {
   InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
