package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable(inputs, init) in its compiled call form (the value is kept across recreation with the default saver). */
public final class Saveables {
    private Saveables() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) null, (String) null,
                (Function0<Object>) init, composer, changed, 6);
    }

    /** The same, under the name AppHelpers' confirm switch calls (imported as RememberHelpers). */
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }
}
