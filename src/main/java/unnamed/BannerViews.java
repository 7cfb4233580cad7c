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
 * The banner composable MultiKindLambda kind 12 restarts, in compiled call form. Its body is not
 * shown: while the state says it is visible it draws its three texts. The action (no member of it
 * is read in the tree) is handed in with it.
 */
public final class BannerViews {
    private BannerViews() {
    }

    public static void banner(BannerState state, String title, String message, BannerAction action, String label,
            Composer composer, int changed) {
        composer.startReplaceGroup(state.visible ? 1 : 2);
        if (state.visible) {
            ViewBlocks.textBlock(Arrays.asList(title, message, label), null, null, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
