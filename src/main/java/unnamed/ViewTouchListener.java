/*
 * Reports the touched item to the owning adapter's callback on each finger-down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final ItemAdapter owner;
    public final TopicViewHolder item;

    public ViewTouchListener(ItemAdapter owner, TopicViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN triggers it and a null callback is skipped; false is returned, so the
        // view still handles the touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SwitchLambda callback = owner.callback;
            if (callback != null) {
                callback.invoke(item);
            }
        }
        return false;
    }
}
