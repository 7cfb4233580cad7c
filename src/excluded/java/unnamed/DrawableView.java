/*
 * Exposes a View and a Drawable on top of the ViewProvider contract.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableView extends ViewProvider {
    View getView();

    Drawable getDrawable();
}
