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
 * The list composable MultiKindLambda kind 10 shows while its flag is set, in compiled call form.
 * Its body is not shown: it draws each item as its text. The settings (no member of them is read
 * in the tree) are handed in with it.
 */
public final class ListViews {
    private ListViews() {
    }

    public static void list(List<?> items, ListConfig config, Composer composer, int changed) {
        List<String> lines = new ArrayList<>();
        for (Object item : items) {
            lines.add(item == null ? null : item.toString());
        }
        ViewBlocks.textBlock(lines, null, null, composer, 0);
    }
}
