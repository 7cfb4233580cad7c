/*
 * Builds and configures a transient message bar attached to a suitable ancestor of a given view.
 * make climbs from the view to pick a parent, chooses a layout from two theme attributes, inflates
 * the content, and sets the text and duration. setAction shows or hides the action button and
 * records hasAction. updateTimeout later reads hasAction to compute an accessibility-aware timeout
 * and push it to the shared AppLaunchController, under the controller's lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class Snackbar extends BaseTransientBar {
   public final AccessibilityManager accessibilityManager;
   public boolean hasAction;
   public static final int[] STYLE_ATTRS;

   public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
      super(context, parent, content, contentCallback);
      // The accessibility service comes from the parent's context; updateTimeout relies on it for
      // every timeout it computes.
      this.accessibilityManager = (AccessibilityManager)parent.getContext().getSystemService("accessibility");
   }

   static {
      int[] styleAttrs = new int[]{2130969886, 2130969889};
      STYLE_ATTRS = styleAttrs;
   }

   public static Snackbar make(View view, CharSequence text, int duration) {
      ViewGroup parent = null;
      View current = view;

      // A CoordinatorLayout ends the search at once, and so does the content FrameLayout. Any
      // other FrameLayout is remembered while climbing continues, so the outermost such frame wins
      // if neither stop case is met. Example: a view inside frame A inside frame B, with no
      // coordinator or content frame, gets B as its parent.
      do {
         if (current instanceof CoordinatorLayout) {
            parent = (ViewGroup)current;
            break;
         }

         if (current instanceof FrameLayout) {
            // android.R.id.content
            if (current.getId() == 16908290) {
               parent = (ViewGroup)current;
               break;
            }

            parent = (ViewGroup)current;
         }

         // current is null here only when view was null on entry; the break keeps getParent from
         // being called on null.
         if (current == null) {
            break;
         }

         ViewParent viewParent = current.getParent();
         // Climbing stops once the parent is not a View.
         if (viewParent instanceof View) {
            current = (View)viewParent;
         } else {
            current = null;
         }
      } while(current != null);

      // With no candidate, the method logs and returns null, so callers must handle a null result.
      if (parent == null) {
         Logger.warn("No suitable parent found from the given view. Please provide a valid view.");
         return null;
      } else {
         Context context = parent.getContext();
         LayoutInflater inflater = LayoutInflater.from(context);
         TypedArray styles = context.obtainStyledAttributes(STYLE_ATTRS);
         // The first layout is used only when both attributes resolve to a resource rather than
         // the -1 default; otherwise the second layout is used.
         int firstStyle = styles.getResourceId(0, -1);
         int secondStyle = styles.getResourceId(1, -1);
         styles.recycle();
         int layoutId;
         if (firstStyle != -1 && secondStyle != -1) {
            layoutId = 2131558608;
         } else {
            layoutId = 2131558463;
         }

         SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(layoutId, parent, false);
         // The inflated layout is passed twice, as both the content and the content callback.
         Snackbar snackbar = new Snackbar(context, parent, content, content);
         ((SnackbarContentLayout)snackbar.container.getChildAt(0)).getMessageView().setText(text);
         // The duration is stored as given; updateTimeout later turns it into the real timeout.
         snackbar.duration = duration;
         return snackbar;
      }
   }

   public final void setAction(CharSequence text, View.OnClickListener listener) {
      Button actionView = ((SnackbarContentLayout)this.container.getChildAt(0)).getActionView();
      // Null or empty text removes the action: the button becomes GONE, its listener is cleared
      // and hasAction is reset, which changes the timeout updateTimeout picks.
      if (TextUtils.isEmpty(text)) {
         actionView.setVisibility(8);
         actionView.setOnClickListener(null);
         this.hasAction = false;
      } else {
         this.hasAction = true;
         actionView.setVisibility(0);
         actionView.setText(text);
         // Clicks go through ActionClickListener, which receives this bar and the caller's
         // listener.
         actionView.setOnClickListener(new ActionClickListener(this, listener, (byte)1));
      }

   }

   public final void updateTimeout() {
      AppLaunchController controller = AppLaunchController.getInstance();
      AccessibilityManager manager = this.accessibilityManager;
      int duration = this.duration;
      int timeout;
      // A duration of -2 is kept as -2. From API 29 on, the accessibility manager's recommended
      // value is used. Before API 29, an action with touch exploration on gives -2, and anything
      // else keeps the duration. Example: 3000 on API 28 with no action stays 3000.
      if (duration != -2) {
         if (Build.VERSION.SDK_INT >= 29) {
            // content flags: icons and text, plus controls when an action is set
            byte controlsFlag;
            if (this.hasAction) {
               controlsFlag = 4;
            } else {
               controlsFlag = 0;
            }

            timeout = manager.getRecommendedTimeoutMillis(duration, controlsFlag | 3);
         } else if (this.hasAction && manager.isTouchExplorationEnabled()) {
            timeout = -2;
         } else {
            timeout = duration;
         }
      } else {
         timeout = -2;
      }

      ContentTarget target = this.target;
      // All controller state below is read and written only while holding the lock on
      // controller.source.
      synchronized(controller.source) {
         // When this bar is not the current target, the holder record is updated in place if it
         // already points at this target; otherwise it is replaced with a new record.
         if (!controller.isCurrentTarget(target)) {
            boolean isHeld;
            if (controller.holder != null) {
               isHeld = ((TimeoutRecord)controller.holder).target.get() == target;
            } else {
               isHeld = false;
            }

            if (isHeld) {
               ((TimeoutRecord)controller.holder).duration = timeout;
            } else {
               controller.holder = new TimeoutRecord(timeout, target);
            }

            // If a store record exists and postTimeoutMessage with code 4 returns true, the method
            // stops here. Otherwise store is cleared and clearTarget runs.
            if (controller.store != null && controller.postTimeoutMessage((TimeoutRecord)controller.store, 4)) {
               return;
            }

            controller.store = null;
            controller.clearTarget();
         } else {
            ((TimeoutRecord)controller.store).duration = timeout;
            ((Handler)controller.host).removeCallbacksAndMessages((TimeoutRecord)controller.store);
            // For the current target, store first takes the new duration and its queued handler
            // messages are removed. It is then rescheduled, so only the new timeout fires.
            controller.scheduleTimeout((TimeoutRecord)controller.store);
         }
      }
   }
}
