/*
 * Callback contract for Android view tracking: implementations resolve names and labels for views,
 * activities and contexts, and receive view attachment, touch, position and stack-trace
 * notifications.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewTracker {

    String resolveLabel(Context context, String text, View javaView, Activity activity);

    String resolveActivityName(Context context, String title, View javaView);
    void reportStackTrace(StackTraceElement[] elements);

    void onPositionChanged(int x, int y, int gen);
    void onViewAttached(View javaView);
    void onTouchEvent(MotionEvent event);

    String resolveViewName(Context context, View javaView, Activity activity);
    String getLabel(Context context);
}
