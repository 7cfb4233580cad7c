/*
 * FrameLayout that fills its parent, hosts the given child, reports each intercepted touch to
 * interceptor without taking it, and destroys its AdWebView children when all views are removed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TouchInterceptFrameLayout extends FrameLayout {
    public final d6e interceptor;

    public TouchInterceptFrameLayout(Context context, View child, d6e interceptor) {
        super(context);
        // -1 for both sides is MATCH_PARENT, so the layout takes its parent's full size.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(child);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        interceptor.a(event);
        // Returning false lets every event continue to the child; interceptor only observes.
        return false;
    }

    @Override
    public final void removeAllViews() {
        // The web views must be gathered before super.removeAllViews, since getChildAt no longer
        // returns them afterwards; only direct children are checked.
        ArrayList<AdWebView> webViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null && (view instanceof AdWebView)) {
                webViews.add((AdWebView) view);
            }
        }
        super.removeAllViews();
        // Web views are destroyed only after they have been detached
        int size = webViews.size();
        for (int i2 = 0; i2 < size; i2++) {
            webViews.get(i2).destroy();
        }
    }
}
