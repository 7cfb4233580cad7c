package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The election card's list button as ComposeUtils3.ItemList calls it:
 * m(modifier, label, checked, onCheckedChange, onClick, composer, changed, defaults), a row with
 * the label and a switch (ElectionCardForward.toggleRow). Its original body is not shown; written
 * from its caller.
 */
public final class ElectionToggleRow {
    private ElectionToggleRow() {
    }

    public static void m(Modifier modifier, String label, boolean checked, Function1 onCheckedChange, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ElectionCardForward.toggleRow(modifier, label, checked, onCheckedChange, onClick, composer, 0);
    }
}
