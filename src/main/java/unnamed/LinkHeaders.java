package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account-linking consent screen's header (UiUtils.header) in compiled call form: forwards to
 * ViewBlocks.linkHeader, which Kotlin callers cannot call with an explicit Composer.
 */
public final class LinkHeaders {
    private LinkHeaders() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void header(boolean linked, Function0 onNavigate, Function1 onClose,
            TopAppBarScrollBehavior scrollBehavior, long containerColor, long contentColor, Composer composer) {
        ViewBlocks.linkHeader(linked, onNavigate, onClose, scrollBehavior, containerColor, contentColor, composer, 0);
    }
}
