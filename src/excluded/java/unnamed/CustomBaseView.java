/*
 * Abstract View base with no behaviour of its own; its static block sets DEFAULT_FLAGS to 0 and
 * builds a ViewInitHook with tag 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class CustomBaseView extends View implements ViewBehavior {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ViewInitHook((byte) 4);
    }

    public CustomBaseView(Context context) {
        super(context);
    }
}
