package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The node-update step between the key hash and the modifier under the name ComposeLambda4's
 * layouts call (v): it sets nothing in the Compose served here (ComposeNodeOps.applyKeyHash).
 */
public final class Helpers4 {
    private Helpers4() {
    }

    public static void v(Composer composer) {
        ComposeNodeOps.applyKeyHash(composer);
    }
}
