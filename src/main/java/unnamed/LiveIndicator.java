package unnamed;

import androidx.compose.runtime.Composer;

/** The live badge's dot, called with the composer in hand (body in LiveBadgeForward.dot). */
public final class LiveIndicator {
    private LiveIndicator() {
    }

    public static void Dot(int changed, Composer composer) {
        LiveBadgeForward.dot(composer, changed);
    }
}
