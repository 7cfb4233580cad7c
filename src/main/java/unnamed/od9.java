package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read in composition, under the short name the hand-compiled composables call (StringResourceReader.read). */
public final class od9 {
    private od9() {
    }

    public static String p(int id, Composer composer) {
        return StringResourceReader.read(id, composer);
    }
}
