package unnamed;

import android.app.Activity;

/**
 * Keeps the activity a helper works for (the notification settings actions read it as
 * holder.activity; SessionManager2's snackbar kind as getActivity()). Null once the activity is
 * gone, and then nothing is shown or started. Who fills it is not shown in the tree.
 */
public final class ActivityHolder {
    public Activity activity;

    public Activity getActivity() {
        return activity;
    }
}
