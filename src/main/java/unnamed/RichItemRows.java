package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** The rich-text list's item row (RichItemRowForward) in the call form with an explicit Composer, for renderItem. */
public final class RichItemRows {
    private RichItemRows() {
    }

    public static void row(Modifier modifier, Function3 content, Composer composer, int changed) {
        RichItemRowForward.row(modifier, content, composer, 0);
    }
}
