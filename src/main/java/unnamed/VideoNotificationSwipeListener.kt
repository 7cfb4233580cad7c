/*
 * Forwards each touch to the swipe-dismiss behavior, with the activity's coordinator layout as the
 * parent and the given container as the child, and returns whether the behavior consumed it.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.behavior.SwipeDismissBehavior
import uk.co.quarator.android.sport.feature.notification.video.VideoNotificationActivity

internal class VideoNotificationSwipeListener(
    val swipeBehavior: SwipeDismissBehavior<View>,
    val activity: VideoNotificationActivity,
    val parentContainer: ViewGroup,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean = swipeBehavior.onTouchEvent(activity.coordinatorLayout, parentContainer, event)
}
