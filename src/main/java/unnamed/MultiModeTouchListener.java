/*
 * One touch listener serving three roles, picked by mode. Mode 0 emits a focus event when the
 * finger lifts, and mode 1 forwards each action code to a scroll event stream; both return false,
 * so the view still handles the touch. Any other mode tints a sign-in menu's edit button while it
 * is pressed. It then hands the event to the view's own onTouchEvent and returns that result.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class MultiModeTouchListener implements View.OnTouchListener {
    public final byte mode;
    public final Object target;

    public MultiModeTouchListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(this.mode) {
            case 0:
                CoroutineState holder = (CoroutineState)this.target;
                // Action 1 is ACTION_UP, so focus is emitted once per completed tap, not on down
                // or move.
                if (1 == event.getAction()) {
                    EventEmitterKt.emit(holder.focusEvents, Boolean.TRUE);
                }

                return false;
            case 1:
                EventEmitterKt.emit(((CoroutineState)this.target).scrollEvents, event.getAction());
                return false;
            default:
                SignInMenuItem menuItem = (SignInMenuItem)this.target;
                Integer action;
                if (event != null) {
                    action = event.getAction();
                } else {
                    action = null;
                }

                // Action 0 is ACTION_DOWN and sets the pressed colour. ACTION_UP (1) and
                // ACTION_CANCEL (3) restore white, since -1 is 0xFFFFFFFF. Other actions, such as
                // move, leave the colour unchanged.
                if (action == null || action != 0) {
                    if (action != null && action == 1 || action != null && action == 3) {
                        TextView button = menuItem.editButton;
                        if (button != null) {
                            button.setTextColor(-1);
                        }
                    }
                } else {
                    View buttonView = menuItem.editButton;
                    if (buttonView != null) {
                        Resources resources = buttonView.getResources();
                        if (resources != null) {
                            TextView button = menuItem.editButton;
                            if (button != null) {
                                button.setTextColor(resources.getColor(R.color.sign_in_register_pressed));
                            }
                        }
                    }
                }

                // With a null view, the touch is reported as consumed by returning true.
                if (view != null) {
                    return view.onTouchEvent(event);
                }

                return true;
        }
    }
}
