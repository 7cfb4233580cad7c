/*
 * Window insets wrapper that can be built from platform WindowInsets or copied from another
 * instance; both constructors forward to WindowInsetsBase with the host.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompat extends WindowInsetsBase {
    public WindowInsetsCompat(InsetsHost insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }

    public WindowInsetsCompat(InsetsHost insetsHost, WindowInsetsCompat windowInsetsCompat) {
        super(insetsHost, windowInsetsCompat);
    }
}
