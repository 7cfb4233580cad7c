/*
 * Passes a view and a mode byte to ContentBase and adds nothing.
 */
package unnamed;

import android.view.View;

public final class ViewHelperHolder extends ContentBase {
    public ViewHelperHolder(View view, byte mode) {
        super(view, mode);
    }
}
