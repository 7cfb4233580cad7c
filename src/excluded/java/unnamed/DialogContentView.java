/*
 * Content frame for a menu-backed dialog that offers key events to a delegate first, and closes
 * the delegate's panel 0 when a touch starts outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentView
extends ContentFrameLayout {
    public final MenuDelegate2 delegate;

    public DialogContentView(MenuDelegate2 menuDelegate2, ThemedContext context) {
        super(context);
        this.delegate = menuDelegate2;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate gets the first chance; the frame's own dispatch runs only when the delegate
        // returns false.
        return this.delegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (motionEvent.getAction() == 0) {
            // Coordinates are relative to this view and truncated to int, with 5 px of slack on
            // each side: on a 100-wide view, x = 104 stays inside and x = 106 closes the panel.
            int n = (int)motionEvent.getX();
            int n2 = (int)motionEvent.getY();
            // A touch outside the view bounds closes the panel
            if (n < -5 || n2 < -5 || n > this.getWidth() + 5 || n2 > this.getHeight() + 5) {
                MenuDelegate2 menuDelegate2 = this.delegate;
                menuDelegate2.closePanel(menuDelegate2.getPanelState(0), true);
                // Returning true intercepts the gesture, so child views do not receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int n) {
        // Resolves the resource id to a drawable with the shared helper and this view's context,
        // then sets it as the background.
        this.setBackgroundDrawable(SharedHelpers.loadDrawable(this.getContext(), n));
    }
}
