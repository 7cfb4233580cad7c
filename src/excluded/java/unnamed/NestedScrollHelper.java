/*
 * Picks a scroll listener at construction: a platform one bound to the view on API 35 and newer,
 * otherwise a legacy one.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollListener helper;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            helper = new PlatformScrollListener(nestedScrollView);
            return;
        }
        helper = new LegacyScrollListener((byte) 10);
    }
}
