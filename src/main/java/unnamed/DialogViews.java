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
 * The dialog composable MultiKindLambda kind 13 restarts, in compiled call form. Its body is not
 * shown: it draws its title and message in the modifier it is given. The state and actions (no
 * member of either is read in the tree) are handed in with it.
 */
public final class DialogViews {
    private DialogViews() {
    }

    public static void dialog(String title, String message, DialogState state, DialogActions actions,
            Modifier modifier, Composer composer, int changed) {
        ViewBlocks.textBlock(Arrays.asList(title, message), modifier, null, composer, 0);
    }
}
