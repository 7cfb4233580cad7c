package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The spacing local under the short name the hand-compiled layouts read (and discard) it by (SpacingLocals.LOCAL; its value type is unb, Spacing). */
public final class vnb {
    private vnb() {
    }

    public static final ProvidableCompositionLocal<Spacing> a = SpacingLocals.LOCAL;
}
