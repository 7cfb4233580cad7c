package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The host ComposeUtilsKt.ProvideSurfaceContent composes its surface in: host(config, content,
 * composer, changed) composes the content in a group of its own. What the config changes is not
 * shown; it is kept with the call.
 */
public final class SurfaceHost {
    private static final int GROUP_KEY = 503;

    private SurfaceHost() {
    }

    public static void host(SurfaceConfig config, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(GROUP_KEY);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endReplaceGroup();
    }
}
