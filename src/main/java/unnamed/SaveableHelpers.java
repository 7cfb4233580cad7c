package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable (a value kept across recreation through its saver, made by init the
 * first time) in the compiled call form (inputs, saver, init, composer, changed), with the default
 * key of its call site.
 */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null, (Function0<? extends Object>) init, composer, changed, 4);
    }
}
