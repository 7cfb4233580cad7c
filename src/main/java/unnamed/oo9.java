package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable under its short name (ComposeUtils3's saved visibility state,
 * ComposeLambda4's player UUID, the selectable ids of Logger4's BasicText copies, set aside): the value made by init, kept across
 * recomposition and restored after the activity is recreated. o uses the automatic saver, n the
 * saver given; the key is left to Compose (default bit 4: the composite key hash). The change bits
 * of the slots before init are handed on; init's slot moves, so its bits are not.
 * d(background, foreground, label) is the coloured badge of a banner card (UiHelpers3.CardHeader).
 */
public final class oo9 {
    private oo9() {
    }

    @SuppressWarnings("unchecked")
    public static Object o(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) (Saver) SaverKt.autoSaver(), null,
                (Function0<Object>) init, composer,
                changed & 0xe, 4);
    }

    /**
     * The coloured badge: label in the foreground colour on a background-coloured box (colours as
     * packed longs). The original body is not shown: its shape and padding are the plainest (a
     * rectangle, 8 by 4 dp), the text style the theme's default.
     */
    public static void d(long background, long foreground, String label, Composer composer, int changed) {
        Modifier box = Paddings.paddingSymmetric(
                BackgroundModifiers.background(Modifier.Companion, background, RectangleShapeKt.getRectangleShape()),
                8.0f, 4.0f, 0);
        TextComposables.text(label, box, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131064);
    }
}
