package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A layout's content, then the end of its node (ArgUtil.emitContent), under the short name UiHelpers.kt's contentBox calls. */
public final class gl3 {
    private gl3() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int changed, Function2 content, Composer composer, boolean endNode) {
        ArgUtil.emitContent(changed, content, composer, endNode);
    }
}
