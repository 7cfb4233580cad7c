package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's row measure policy under the short name the hand-compiled rows call (RowMeasures.policy). */
public final class w2a {
    private w2a() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }
}
