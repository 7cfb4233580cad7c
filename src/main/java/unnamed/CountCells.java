package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * One cell of the election count grid (ComposeLambda4 kind 5 calls d for each CountEntry): a column,
 * centred, of the party's label (its shorter value label when the grid uses value labels) in the
 * label style, its count in the count style and its change in the change style: "-" for no change,
 * otherwise the signed change (the icon the grid shows beside it is not shown in the tree).
 */
public final class CountCells {
    private CountCells() {
    }

    public static void d(Modifier modifier, CountEntry entry, CountTextStyles styles, boolean useValueLabels, Composer composer,
            int changed) {
        String label = useValueLabels ? entry.b : entry.a;
        String change = entry.g == 0 ? "-" : (entry.g > 0 ? "+" + entry.g : String.valueOf(entry.g));
        long color = AppTheme.colors(composer).primaryText;
        ColumnKt.Column(modifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getCenterHorizontally(), (scope, columnComposer, columnChanged) -> {
                    text(label, color, styles.a, columnComposer);
                    text(String.valueOf(entry.e), color, styles.b, columnComposer);
                    text(change, color, styles.c, columnComposer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    private static void text(String value, long color, androidx.compose.ui.text.TextStyle style, Composer composer) {
        TextComposables.text(value, Modifier.Companion, color, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, style, composer,
                0, 0, 0);
    }
}
