package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The lifecycle owner's composition local (androidx.lifecycle.compose LocalLifecycleOwner) under the
 * short name the compiled composables consume (ComposeUtils3.rememberDisplayState; Logger4.library.kt, set
 * aside, provides a back-stack entry through it).
 */
public final class qm6 {
    public static final ProvidableCompositionLocal<LifecycleOwner> a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private qm6() {
    }
}
