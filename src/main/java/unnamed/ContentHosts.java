package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The host AuthToolkitUtils.stateContent / toggleableContent draw their content in, in the compiled
 * call form (modifier, content, composer, changed): a Box with the modifier around the content
 * (ContentHostBox). Java so the Kotlin callers can pass their composer.
 */
public final class ContentHosts {
    private ContentHosts() {
    }

    public static void host(Modifier modifier, Function2 content, Composer composer, int changed) {
        ContentHostBox.box(modifier, content, composer, changed);
    }
}
