package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The node updater of the hand-compiled layouts under its short name (ComposeUtils3 and the app's
 * layouts emitted node by node): x is Compose's Updater.set (ComposeNodeOps.set), v the step
 * between the key hash and the modifier, which sets nothing in the Compose served here
 * (ComposeNodeOps.applyKeyHash).
 */
public final class i89 {
    private i89() {
    }

    public static void x(Composer composer, Object value, Function2 setter) {
        ComposeNodeOps.set(composer, value, setter);
    }

    public static void v(Composer composer) {
        ComposeNodeOps.applyKeyHash(composer);
    }
}
