/*
 * A RelativeLayout built only from a Context, adding no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeLayoutContainer extends RelativeLayout {
    public RelativeLayoutContainer(Context context) {
        super(context);
    }
}
