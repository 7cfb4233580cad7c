package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The option row MultiKindLambda kind 4 restarts, in compiled call form. Its body is not shown: it
 * draws its two texts in the modifier it is given. The item and the handler (no member of either
 * is read in the tree) are handed in with it.
 */
public final class OptionViews {
    private OptionViews() {
    }

    public static void option(OptionItem item, String title, String value, Modifier modifier, OptionHandler handler,
            Composer composer, int changed) {
        ViewBlocks.textBlock(Arrays.asList(title, value), modifier, null, composer, 0);
    }
}
