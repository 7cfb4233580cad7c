package unnamed;

import android.view.View;

public interface InsetsApplier2 {
   /**
    * Takes a view and its current insets and returns an insets value.
    */
   InsetsValue applyInsets(View view, InsetsValue insets);
}
