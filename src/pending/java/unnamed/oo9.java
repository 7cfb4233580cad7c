package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable under its short name (ComposeUtils3's saved visibility state,
 * ComposeLambda4's player UUID, Logger4's selectable ids): the value made by init, kept across
 * recomposition and restored after the activity is recreated. o uses the automatic saver, n the
 * saver given; the key is left to Compose (default bit 4: the composite key hash). The change bits
 * of the slots before init are handed on; init's slot moves, so its bits are not.
 * oo9.d (UiHelpers3's winner-flash badge) is another role of the merged name, not written here.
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

    @SuppressWarnings("unchecked")
    public static Object n(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, (Function0<Object>) init,
                composer, changed & 0x7e, 4);
    }
}
