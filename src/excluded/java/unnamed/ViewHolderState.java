/*
 * Plain mutable record of view, sheet and callback state, with public fields and no behaviour; any
 * holder of a reference may read or change them, and nothing here checks that they agree.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public View anchorView;
    public boolean hidden;
    public StateCallback callback;
    public StateListener listener;
    public Bundle savedState;
    public DialogContentView behavior;
    public boolean expanded;
    public View child;
    public byte anchor;
    public int gravity;
    public int offsetX;
    public SheetHandle sheet;
    public int offsetY;
    public boolean fitToContents;
    public boolean dragging;
    public boolean settling;
}
