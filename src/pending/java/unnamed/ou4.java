package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource (see Painters) under the short name ComposableLambda3 calls (G: id, changed, composer). */
public final class ou4 {
    private ou4() {
    }

    public static Painter G(int id, int changed, Composer composer) {
        return Painters.painterResource(id, changed, composer);
    }
}
